package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/**
 * A manga on the wire. Only url and title are required; updateStrategy is an [UpdateStrategy]
 * name.
 */
@Serializable
data class WManga(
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
