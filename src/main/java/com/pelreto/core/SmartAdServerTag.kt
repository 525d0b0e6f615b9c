package com.pelreto.core

/**
 * Ad tag the library players attach to a media. The app binds none by default.
 */
class SmartAdServerTag
