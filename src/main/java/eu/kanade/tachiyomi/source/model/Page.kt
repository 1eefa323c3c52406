package eu.kanade.tachiyomi.source.model

/** One page of a chapter; [imageUrl] stays null until the source resolves it. */
data class Page(
    val index: Int,
    val url: String = "",
    val imageUrl: String? = null,
)
