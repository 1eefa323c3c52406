/*
 * Holds one filter's state as a serializable value, with slots for a selection index, text,
 * boolean, tri-state value, sort settings and nested child filters.
 */
package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/**
 * Every field except type has a default, so encoded data may leave any of them out; children lets
 * one filter contain others recursively.
 */
@Serializable
data class WFilter(
    val type: String,
    val name: String = "",
    val values: List<String> = emptyList(),
    val select: Int = 0,
    val text: String = "",
    val bool: Boolean = false,
    val tri: Int = 0,
    val sortIndex: Int = -1,
    val sortAsc: Boolean = false,
    val children: List<WFilter> = emptyList(),
)
