/*
 * A chapter on the wire; only url and name are required, and absent fields take their defaults.
 */
package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

@Serializable
data class WChapter(
    val url: String,
    val name: String,
    val dateUpload: Long = 0L,
    val chapterNumber: Float = -1f,
    val scanlator: String? = null,
)
