package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/**
 * Request for fetching videos of a single hoster of an episode.
 */
@Serializable
data class WHosterVideosRequest(
    val episode: WEpisode,
    val hosterIndex: Int,
)
