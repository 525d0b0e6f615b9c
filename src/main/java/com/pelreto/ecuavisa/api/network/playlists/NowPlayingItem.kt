package com.pelreto.ecuavisa.api.network.playlists

import org.joda.time.LocalTime
import org.joda.time.Period
import org.joda.time.PeriodType

/**
 * Contiene un que esta en reproduccion. Un evento es un programa como noticias, telenovelas, etc.
 */

data class NowPlayingItem(
    val is_ads: Boolean?,
    val duration: Double?,
    val title: String?,
    val description: String?,
    val active: Boolean?,
    val time_playing: String?,
    var localDisplayTime: String?,
    var localDisplayEndTime: String?,
    val image: String?,
    val m3u8: String?,
    var localStartTime: LocalTime?,
    var localEndTime: LocalTime?
) {
    /** Determina la posicion de reproduccion. Devuelve null si falta algun dato o si ocurre un error.
     */
    fun playedPercentage(): Int? {
        // Any exception returns null instead of being passed on.
        try {
            val start = localStartTime
            val end = localEndTime
            val d = duration

            if (start == null || end == null || d == null) return null
            val now = nowLocalTimeWithSystemOffset()
            // Elapsed seconds ×100 / duration. Example: started 600 s ago, duration 1200 gives 50.
            // Not clamped: negative before the start, above 100 past the end.
            return (Period(start, now, PeriodType.seconds()).seconds * 100 / d).toInt()
        } catch (t: Throwable) {
            return null
        }
    }
}
