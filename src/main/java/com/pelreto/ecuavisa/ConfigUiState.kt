/*
 * Screen state for app-config loading: progress, error flag, fetched version and message.
 */
package com.pelreto.ecuavisa

import com.pelreto.ecuavisa.api.network.appconfig.VersionApp

data class ConfigUiState(
    val isLoading: Boolean = false,
    val isDisplayingError: Boolean = false,
    val version: VersionApp? = null,
    val message: String? = ""
)
