// Stands in for Marfeel Compass's multimedia tracker (com.marfeel.compass, not served): there is no Compass server
// here, so it keeps and logs the items and events the app hands it.
package com.marfeel.compass.tracker.multimedia

import android.util.Log
import com.marfeel.compass.core.model.multimedia.Event
import com.marfeel.compass.core.model.multimedia.MultimediaMetadata
import com.marfeel.compass.core.model.multimedia.Type

class MultimediaTracking private constructor() {
    private val items = mutableMapOf<String, MultimediaMetadata>()

    fun initializeItem(item: String, organization: String, id: String, type: Type, metadata: MultimediaMetadata) {
        items[item] = metadata
        Log.i(TAG, "item $item ($organization, $id, $type): $metadata")
    }

    fun registerEvent(item: String, event: Event, time: Int) {
        Log.i(TAG, "event $event at ${time}s on $item (${items[item]?.title})")
    }

    companion object {
        private const val TAG = "MultimediaTracking"
        private val instance = MultimediaTracking()

        fun getInstance() = instance
    }
}
