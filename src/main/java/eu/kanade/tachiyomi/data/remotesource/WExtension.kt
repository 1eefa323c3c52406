/*
 * Serializable record of one extension's name, package, language and install details.
 */
package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields take their defaults of empty strings or false.
 */
@Serializable
data class WExtension(
    val name: String,
    val pkg: String,
    val lang: String,
    val version: String = "",
    val nsfw: Boolean = false,
    val apkUrl: String = "",
    val repoUrl: String = "",
    val installed: Boolean = false,
)
