/*
 * Empty interface; EpgRepository is built around one instance of it.
 */
package com.pelreto.core.api.epg

interface EpgService
