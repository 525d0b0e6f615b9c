/*
 * Empty interface that VideosRepository holds together with its access token.
 */
package com.pelreto.core.api.videos

interface VideosService
