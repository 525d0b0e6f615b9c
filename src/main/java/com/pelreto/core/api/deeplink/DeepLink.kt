package com.pelreto.core.api.deeplink

/**
 * A link the app was opened with, kept until the screen it points to handles it. Its target is
 * the query parameter "id", e.g. <scheme>://<host>/news?id=123.
 */
sealed interface DeepLink
