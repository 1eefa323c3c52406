/*
 * Serializable source record that requires id, name, lang and kind on decode; missing flags
 * default to false, and missing pkg and versionName become empty strings.
 */
package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

@Serializable
data class WSource(
    val id: String,
    val name: String,
    val lang: String,
    val kind: String,
    val isNsfw: Boolean = false,
    val supportsLatest: Boolean = false,
    val isConfigurable: Boolean = false,
    val pkg: String = "",
    val versionName: String = "",
)
