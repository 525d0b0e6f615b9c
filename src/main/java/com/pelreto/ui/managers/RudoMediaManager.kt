package com.pelreto.ui.managers

import android.content.Context

/**
 * Media manager the library player screens receive.
 */
class RudoMediaManager(
    val context: Context
)
