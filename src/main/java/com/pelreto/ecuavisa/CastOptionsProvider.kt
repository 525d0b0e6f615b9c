/*
 * Supplies the Cast framework with options that name the receiver application id from string
 * resources, and registers no extra session providers.
 */
package com.pelreto.ecuavisa

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

@Suppress("unused")
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val builder = CastOptions.Builder()
        builder.setReceiverApplicationId(context.getString(R.string.cast_app_id))
        return builder.build()
    }

    /**
     * Returning null means only the default Cast session provider is used.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        return null
    }
}
