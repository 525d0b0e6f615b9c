package com.pelreto.ecuavisa

/**
 * Interface used to notify the initiator of events which are interesting to it (e.g. when the
 * live stream title has changed, and when the mini player is closed)
 */
interface MiniPlayerContainer {
    fun updateNowPlaying()
    fun miniPlayerClosed()
}
