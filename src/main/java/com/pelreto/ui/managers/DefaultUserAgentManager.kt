/*
 * Builds User-Agent and Referer strings for video playback and puts them on an ExoPlayer HTTP data
 * source factory. The agent joins build info, OS release, device model, a device class and an
 * install identifier kept in shared preferences; the referer adds a dpsId read from a flow.
 * buildHeaders calls both on each use.
 */
package com.pelreto.ui.managers

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import com.pelreto.core.api.dpsid.DpsIdRepository
import com.pelreto.core.managers.BuildInfo
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

/**
 * Default user-agent manager, customizable with a video source
 * @property context as parameter of the class
 */
class DefaultUserAgentManager @Inject constructor(
    val context: Context,
    private val buildInfo: BuildInfo,
    private val repositoryDpsId: DpsIdRepository
) : UserAgentManager<DataSource.Factory> {

    companion object {
        const val TAG = "DefaultUserAgentManager"
        const val REFERER_HEADER_KEY = "Referer"
    }

    /**
     * Determines whether the device is a television.
     * @return True if using television.
     */
    private fun isTelevision() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

    private fun getDeviceType(): String {
        // screenLayout packs several fields; masking keeps only the size bucket, and LARGE or
        // XLARGE counts as a tablet.
        val deviceSize: Int = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val isTablet: Boolean = deviceSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
        return when {
            // Leanback is checked first, so a television with a large screen reports TV, not
            // TABLET.
            isTelevision() ->  "TV"
            isTablet -> "TABLET"
            else -> "PHONE"
        }
    }

    private fun getDeviceOS() : String = when {
        isTelevision() -> "androidtv app"
        else -> "android app"
    }

    override fun getAgent(source: String?): String {
        // The identifier is created on the first call and reused afterwards from the default
        // preferences file.
        var uuid = context.getDefaultPreferences().getString("uuidKey", null)
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            val editor = context.getDefaultPreferences().edit()
            editor.putString("uuidKey", uuid)
            editor.apply()
        }

        return "${buildInfo.appName}/${buildInfo.versionName}(${buildInfo.appName})-" +
                "Android ${Build.VERSION.RELEASE} -Source: ${source ?: "VideoPlayer"}/APPandroid-" +
                "$uuid -Device: ${Build.MANUFACTURER}|${Build.MODEL}|${getDeviceType()}|V2"
    }

    override fun getReferer(): String {
        // runBlocking blocks the calling thread until the flow emits once or completes; an empty
        // flow gives null, which is written as the text null.
        val dpsId = runBlocking { repositoryDpsId.dpsId().firstOrNull() }
        return "${buildInfo.appName}|${buildInfo.versionName}|${getDeviceOS()}|$dpsId"
    }

    override fun buildHeaders(): DataSource.Factory {
        val userAgent = getAgent(null)
        val referer = getReferer()

        val headers = DefaultHttpDataSource.Factory().apply {
            setUserAgent(userAgent)

            // The Referer is set as a default request property, so it goes out with requests from
            // data sources this factory creates.
            val requestProperties =  HashMap<String, String>().apply {
                put(REFERER_HEADER_KEY, referer)
            }

            setDefaultRequestProperties(requestProperties)
        }

        Log.d(TAG, "UserAgent: $userAgent")
        Log.d(TAG, "Referer: $referer")

        return headers
    }
}
