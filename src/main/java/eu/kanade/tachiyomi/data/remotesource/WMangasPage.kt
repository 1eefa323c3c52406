package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/** One page of a manga listing. */
@Serializable
data class WMangasPage(
    val mangas: List<WManga>,
    val hasNextPage: Boolean = false,
)
