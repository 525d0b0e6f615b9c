package com.pelreto.ecuavisa.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation
import kotlin.math.min

/**
 * Crops the image to a circle, centred on the image, as wide as its shorter side.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = min(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2

        val squared = Bitmap.createBitmap(source, x, y, size, size)
        val config = source.config ?: Bitmap.Config.ARGB_8888
        // Picasso requires the source to be recycled when another bitmap is returned.
        if (squared != source) {
            source.recycle()
        }

        val bitmap = Bitmap.createBitmap(size, size, config)
        val paint = Paint().apply {
            shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            isAntiAlias = true
        }
        val radius = size / 2f
        Canvas(bitmap).drawCircle(radius, radius, radius, paint)
        squared.recycle()

        return bitmap
    }

    override fun key(): String = "circle"
}
