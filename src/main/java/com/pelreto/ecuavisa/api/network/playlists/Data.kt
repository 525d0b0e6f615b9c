/*
 * Gives the current time of day using the device's time-zone offset, as used by NowPlayingItem's
 * playback percentage.
 */
package com.pelreto.ecuavisa.api.network.playlists

import android.os.Build

import java.time.ZonedDateTime
import java.util.TimeZone

import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

/**
 * Contiene actividades varias que son reutilizadas en el proyecto.
 */

fun nowLocalTimeWithSystemOffset() :LocalTime {
    // rawOffset ignores daylight saving.
    var nowEcuador = LocalTime.now(DateTimeZone.forOffsetMillis(TimeZone.getDefault().rawOffset))
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val nowTemp = ZonedDateTime.now()
        val offset = nowTemp.offset
        // An offset of -05:00 gives -18000 seconds, so -18000000 milliseconds.
        val millis = offset.totalSeconds * 1000
        nowEcuador = LocalTime.now(DateTimeZone.forOffsetMillis(millis))
    }
    return nowEcuador
}
