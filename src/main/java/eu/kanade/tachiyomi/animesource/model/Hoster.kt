package eu.kanade.tachiyomi.animesource.model

/**
 * A server that hosts an episode's videos. [internalData] is the source's own note for finding
 * them again; [videoList] is set when the videos are already known.
 */
data class Hoster(
    val hosterName: String = "",
    val internalData: String = "",
    val videoList: List<Video>? = null,
)
