/*
 * Keeps the id as a string, unlike VoteDeepLink; it is null if the uri or its id parameter is
 * absent.
 */
package com.pelreto.core.api.deeplink

import android.net.Uri

class NewsDeepLink(uri: Uri?) : DeepLink {
    val newsItemId: String? = uri?.getQueryParameter("id")
}
