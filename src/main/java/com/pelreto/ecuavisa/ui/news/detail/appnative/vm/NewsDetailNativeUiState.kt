/*
 * Holds the loading and error flags for the native news detail screen.
 */
package com.pelreto.ecuavisa.ui.news.detail.appnative.vm

data class NewsDetailNativeUiState(
    val isLoading: Boolean = false,
    val isDisplayingError: Boolean = false,
)
