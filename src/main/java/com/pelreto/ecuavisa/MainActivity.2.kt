package com.pelreto.ecuavisa

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

/**
 * True only when the launch flags include FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, meaning the task
 * was reopened from the recents screen.
 */
val Intent.launchedFromRecent: Boolean
    get() = flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

fun Context.copyToClipboard(text: String) {
    // If the clipboard service is unavailable, the copy is skipped without an error.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText("Tag copiado al portapapeles", text)
    clipboard?.setPrimaryClip(clip)
}
