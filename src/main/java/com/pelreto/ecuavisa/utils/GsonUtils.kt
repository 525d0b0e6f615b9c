/*
 * Serializes values with a new Gson and parses JSON into reified types, giving null instead of
 * throwing on bad input.
 */
package com.pelreto.ecuavisa.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun <T> T.toJson(): String = Gson().toJson(this)

inline fun <reified T> Gson.fromJson(json: String): T? = runCatching {
    this.fromJson<T>(json, object : TypeToken<T>() {}.type)
}.getOrNull()

inline fun <reified T> String.fromJson(): T? = Gson().let { gson ->
    runCatching {
        gson.fromJson<T>(this, object : TypeToken<T>() {}.type)
    }.getOrNull()
}
