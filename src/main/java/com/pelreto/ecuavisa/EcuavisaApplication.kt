/*
 * Application entry point that sets up the notification channel, ads, OneSignal push and Cast, and
 * observes the whole process lifecycle to detect the user leaving the app. Once userLeaving is set
 * to true, a process pause turns it into leavingFromHomeButton. A later UI-hidden trim then
 * requests picture-in-picture through the LiveData flags, unless PiP or casting is already active.
 * A process resume clears every leave flag. The companion reference shared exposes this instance
 * to other code.
 */
package com.pelreto.ecuavisa

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentCallbacks2
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.cast.framework.CastContext
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class EcuavisaApplication : Hilt_EcuavisaApplication(), DefaultLifecycleObserver {

    companion object {
        const val TAG = "RudoPlaylistApplication"
        const val FCM_CHANNEL_ID = "FCM_CHANNEL_ID"
        const val SITE_ID = 4808
        const val ONE_ID = "ONESIGNAL_APP_ID"

        /**
         * This is assigned at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var shared: EcuavisaApplication
    }

    /**
     * onTrimMemory sets this to true to request PiP, and only does so while it is false.
     */
    var isRunningInPiP: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * While this is true, onTrimMemory makes no PiP request.
     */
    var isCasting: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * This is set to true together with the PiP request and reset to false on every process
     * resume.
     */
    var userDidLeave: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * This class only ever clears this flag; onPause reads it and onTrimMemory resets it.
     */
    var userLeaving: Boolean = false

    /**
     * This is set only in onPause, cleared on resume, and gates the PiP request in onTrimMemory.
     */
    var leavingFromHomeButton: Boolean = false

    override fun onCreate() {
        // shared is set before super.onCreate, which performs Hilt injection, so code reached
        // during injection can already read it.
        shared = applicationContext as EcuavisaApplication
        super<Hilt_EcuavisaApplication>.onCreate()

        // Create notificacion channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26; high importance lets notifications
            // posted to this channel id show as heads-up.
            val fcmChannel = NotificationChannel(
                FCM_CHANNEL_ID,
                "FCM_Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(fcmChannel)
        }
        // Registering on ProcessLifecycleOwner makes onResume and onPause below fire for the app
        // as a whole rather than per activity; the pause arrives with a short delay after the last
        // activity pauses.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        MobileAds.initialize(this)
        OneSignal.Debug.logLevel = LogLevel.NONE
        OneSignal.initWithContext(this, ONE_ID)

        // Opening a notification forwards its type and id as a deep link to MainActivity
        OneSignal.Notifications.addClickListener(object : INotificationClickListener {
            override fun onClick(event: INotificationClickEvent) {

                val context = this@EcuavisaApplication.applicationContext
                // If additionalData is missing, type and id are null and the template renders them
                // as the text null.
                val type = event.notification.additionalData?.optString("type")
                val id = event.notification.additionalData?.optString("id")
                val url = "http://go.media-links.example/$type?id=$id"

                Log.d(TAG, "Interceptado URL: $url")
                if (!url.isNullOrEmpty()) {
                    val deepLinkIntent =
                        Intent(context, MainActivity::class.java).apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(url)
                            // NEW_TASK is required to start an activity from an application
                            // context; CLEAR_TOP removes any activities above an existing
                            // MainActivity.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            putExtra("fromNotification", true)
                        }
                    context.startActivity(deepLinkIntent)
                }
            }
        })

        // getSharedInstance throws when the Cast framework cannot start, for example when Google
        // Play services is unavailable; the error is logged and startup continues.
        try {
            CastContext.getSharedInstance(this)
        } catch (e: Exception) {
            Log.e(TAG, "Cast framework not available", e)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        Log.d(TAG, "onResume")
        // Returning to the foreground clears every leave flag, so an earlier leave cannot trigger
        // a PiP request later.
        userDidLeave.value = false
        userLeaving = false
        leavingFromHomeButton = false
    }

    override fun onPause(owner: LifecycleOwner) {
        Log.d(TAG, "onPause")
        // Only a pause that follows a userLeaving signal counts as leaving through the home
        // button.
        if (userLeaving) {
            leavingFromHomeButton = true
        }
    }

    override fun onTrimMemory(level: Int) {
        Log.d(TAG, "onTrimMemory")
        super.onTrimMemory(level)
        // For example: userLeaving is true, the process pauses and leavingFromHomeButton becomes
        // true; TRIM_MEMORY_UI_HIDDEN then requests PiP if neither PiP nor casting is active. Any
        // other trim level, or a hide without that flag, only clears userLeaving.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && leavingFromHomeButton) {
            // Comparing with false also skips the request while either value is null.
            if (isRunningInPiP.value == false && isCasting.value == false) {
                Log.d(TAG, "onTrimMemory requesting PIP")
                // LiveData.value must be set on the main thread; observers receive both flags.
                isRunningInPiP.value = true
                userDidLeave.value = true
            }
        } else {
            userLeaving = false
        }
    }
}
