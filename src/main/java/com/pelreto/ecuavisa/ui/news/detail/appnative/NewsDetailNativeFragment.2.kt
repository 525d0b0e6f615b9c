package com.pelreto.ecuavisa.ui.news.detail.appnative

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import kotlin.random.Random

/**
 * Reads the receiver as dp and returns pixels from the system display metrics, truncated; e.g. 4f
 * at density 2.0 gives 8.
 */
val Float.toDp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this, Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Each channel is 0..255, and alpha is always opaque.
 */
fun Random.Default.nextColor() =
    Color.rgb(nextInt(256), nextInt(256), nextInt(256))
