/*
 * Serializable search request; when a field is missing on decode it becomes page 1, an empty query
 * or no filters.
 */
package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

@Serializable
data class WSearchRequest(
    val page: Int = 1,
    val query: String = "",
    val filters: List<WFilter> = emptyList(),
)
