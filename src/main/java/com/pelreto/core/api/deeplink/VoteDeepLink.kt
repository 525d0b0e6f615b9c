package com.pelreto.core.api.deeplink

import android.net.Uri

class VoteDeepLink(uri: Uri?) : DeepLink {
    /**
     * Null when the id is missing or is not a number.
     */
    val voteId: Int? = uri?.getQueryParameter("id")?.toIntOrNull()
}
