package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/** One page of an anime listing. */
@Serializable
data class WAnimesPage(
    val animes: List<WAnime>,
    val hasNextPage: Boolean = false,
)
