package eu.kanade.tachiyomi.data.remotesource

import kotlinx.serialization.Serializable

/** A hoster/server entry exposed by a remote source. */
@Serializable
data class WHoster(
    val index: Int,
    val name: String,
)
