/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelreto.ecuavisa.playback.base.plugin;

public class SVSExoPlayerPlugin {
}
