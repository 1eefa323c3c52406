/*
 * Describes one episode as a plain serializable value, with only url and name required.
 */
package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields take their defaults, so a missing episodeNumber becomes -1f.
 */
@Serializable
data class WEpisode(
    val url: String,
    val name: String,
    val dateUpload: Long = 0L,
    val episodeNumber: Float = -1f,
    val scanlator: String? = null,
    val fillermark: Boolean = false,
    val summary: String? = null,
    val previewUrl: String? = null,
)
