package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/**
 * An anime on the wire, shaped as [WManga]; updateStrategy is an [AnimeUpdateStrategy] name.
 */
@Serializable
data class WAnime(
    val url: String,
    val title: String,
    val artist: String? = null,
    val author: String? = null,
    val description: String? = null,
    val genre: String? = null,
    val status: Int = 0,
    val thumbnailUrl: String? = null,
    val updateStrategy: String = "ALWAYS_UPDATE",
    val initialized: Boolean = false,
)
