/*
 * Holds a text helper that turns font annotations in string resources into typeface spans.
 */
@file:JvmName("UserRequiredFragmentKt")

package com.pelreto.ecuavisa.ui.voting.vote.userrequired

import android.graphics.Typeface
import android.os.Build
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TypefaceSpan

/**
 * Applies [typeface] to the ranges marked with a font="bold" annotation.
 * Below API 28 the text is returned without changes.
 */
fun SpannedString.applyFont(typeface: Typeface): SpannableString {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val spans = getSpans(0, length, Annotation::class.java)
        // Spans are read from the receiver and written into a copy, so the receiver stays
        // unchanged and the copy keeps its existing spans.
        val styled = SpannableString(this)
        spans.forEach { annotation ->
            if (annotation.key == "font") {
                // Only the value "bold" yields a span; any other value, or any key other than
                // "font", adds nothing.
                val font = when (annotation.value) {
                    "bold" -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            TypefaceSpan(typeface)
                        } else {
                            null
                        }
                    }
                    else -> null
                }
                font?.let {
                    // An annotation over characters 6 to 10 gives a span over the same range,
                    // exclusive at both ends, so text inserted at its edges is unstyled.
                    styled.setSpan(
                        it,
                        getSpanStart(annotation),
                        getSpanEnd(annotation),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return styled
    }
    return SpannableString(this)
}
