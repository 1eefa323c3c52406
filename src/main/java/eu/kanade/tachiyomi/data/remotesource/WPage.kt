package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/** One page of a chapter; imageUrl may be absent until it is resolved. */
@Serializable
data class WPage(
    val index: Int,
    val url: String = "",
    val imageUrl: String? = null,
)
