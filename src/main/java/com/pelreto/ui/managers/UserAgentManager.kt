package com.pelreto.ui.managers

import android.content.Context
import android.content.SharedPreferences

/**
 * Manages user-agent strings, customizable with a video source
 */
interface UserAgentManager<out T> {

    fun getAgent(source: String?) : String

    fun getReferer(): String

    /**
     * T is covariant, so the manager can be used where a supertype of T is expected.
     */
    fun buildHeaders() : T
}

/**
 * Easy way of creating or getting a SharedPreferences file
 * @return SharedPreferences
 */
fun Context.getDefaultPreferences(): SharedPreferences {
    // Every call opens the same private "defaultPreferences" file, so all callers share its keys.
    return this.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)
}

private const val KEY_PREFERENCES = "defaultPreferences"
