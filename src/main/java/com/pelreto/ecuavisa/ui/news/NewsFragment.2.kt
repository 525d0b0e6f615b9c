package com.pelreto.ecuavisa.ui.news

/**
 * Trailing digits after a non-digit: "/nota-123" gives "123"; otherwise null.
 */
val String.idFromEcuavisaUrl: String?
    get() = runCatching {
        //En caso de que la url por algun motivo tenga solo el ID (solo digitos) se retorna el mismo ID
        if (Regex("^\\d+$").matches(this)) return@runCatching this

        Regex("\\D(\\d+)$").find(this)?.groups?.get(1)?.value
    }.getOrNull()
