package com.pelreto.ecuavisa

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the full-screen playback screens.
 */
open class TVActivity : AppCompatActivity()
