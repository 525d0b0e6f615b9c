package com.pelreto.core.api.deeplink

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds the links that still wait for their screen. A screen takes a link out of [links] once it
 * has acted on it.
 */
class DeepLinkRepository {

    val links: MutableList<DeepLink> = mutableListOf()

    private val _pendingDeepLink = MutableSharedFlow<DeepLink>(extraBufferCapacity = 1)

    /**
     * Emits each link on the main thread once the code that added it has returned, so a screen
     * already showing acts on it after the caller's own navigation (MainActivity selects the tab
     * after adding). Nothing is replayed: a screen that starts observing later reads [links]
     * itself.
     */
    val pendingDeepLink: Flow<DeepLink> = _pendingDeepLink.asSharedFlow()

    fun add(link: DeepLink) {
        links.add(link)
        Handler(Looper.getMainLooper()).post { _pendingDeepLink.tryEmit(link) }
    }
}
