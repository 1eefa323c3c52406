/*
 * Holds one url string, serializable by kotlinx.serialization as an object with a url field.
 */
package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

@Serializable
internal data class WRepoBody(val url: String)
