// Stands in for Marfeel Compass's multimedia model (com.marfeel.compass, not served): what the app describes a video with.
package com.marfeel.compass.core.model.multimedia

data class MultimediaMetadata(
    val isLive: Boolean,
    val title: String?,
    val link: String?,
    val poster: String?,
    val duration: Int?
)

enum class Type { VIDEO }

enum class Event { PLAY, PAUSE, AD_PLAY, UPDATE_CURRENT_TIME }
