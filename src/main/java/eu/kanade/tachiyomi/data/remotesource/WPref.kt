package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/**
 * A source preference. Which of the optional fields apply depends on [type].
 */
@Serializable
data class WPref(
    val key: String,
    val type: String,
    val title: String? = null,
    val summary: String? = null,
    val entries: List<String> = emptyList(),
    val entryValues: List<String> = emptyList(),
    val value: String? = null,
    val values: List<String> = emptyList(),
    val checked: Boolean? = null,
)
