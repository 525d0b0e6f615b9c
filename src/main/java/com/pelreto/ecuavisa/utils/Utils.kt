/*
 * Groups small app-wide helpers for time zones, color parsing and analytics; the screen-view
 * logger builds one Bundle from fixed screen fields plus typed extras and sends it as one event.
 */
package com.pelreto.ecuavisa.utils

import android.graphics.Color
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.TimeZone
import kotlin.text.take
import org.joda.time.DateTimeZone

val USER_TIMEZONE = DateTimeZone.forID(TimeZone.getDefault().id)

fun String.parseHexColor(): Int? = runCatching { Color.parseColor(this) }.getOrNull()




/**
 * Registra una vista de pantalla en Firebase Analytics
 * @param screenName Nombre de la pantalla (ej: "Home Screen")
 * @param screenClass Nombre de la clase (ej: "HomeActivity")
 */
fun logScreenView(
    screenName: String,
    screenClass: String = screenName,
    extraParams: Map<String, Any>? = null
) {
    val analytics = Firebase.analytics
    val bundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        // Only the screen class is cut to its first 95 characters; the screen name is passed
        // whole.
        putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass.take(95))

        // Extras use a typed put for String, Int, Long, Double or Boolean and their toString text
        // otherwise; a key equal to a screen field replaces it.
        extraParams?.forEach { (key, value) ->
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Double -> putDouble(key, value)
                is Boolean -> putBoolean(key, value)
                else -> putString(key, value.toString())
            }
        }
    }
    analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
}
