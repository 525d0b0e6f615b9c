// Stands in for Marfeel Compass's page tracker (com.marfeel.compass, not served): there is no Compass server here, so
// it keeps and logs what the app hands it.
package com.marfeel.compass.tracker

import android.content.Context
import android.util.Log
import android.view.View

class CompassTracking private constructor() {
    private var accountId: String? = null
    private var page: String? = null

    fun trackScreen(name: String, title: String) {
        page = name
        Log.i(TAG, "screen $name ($title), account $accountId")
    }

    fun trackNewPage(url: String, scrollView: View, source: String) {
        page = url
        Log.i(TAG, "page $url from $source, account $accountId")
    }

    companion object {
        private const val TAG = "CompassTracking"
        private val instance = CompassTracking()

        fun initialize(context: Context, accountId: String) {
            instance.accountId = accountId
            Log.i(TAG, "initialize account $accountId")
        }

        fun getInstance() = instance
    }
}
