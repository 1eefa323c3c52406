/*
 * Pairs a WEpisode with an integer index as one kotlinx-serializable value.
 */
package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

@Serializable
data class HosterRef(
    val episode: WEpisode,
    val index: Int,
)
