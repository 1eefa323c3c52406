package eu.kanade.tachiyomi.animesource.model

/** A playable stream: the page it came from, its quality label and the stream's own URL. */
data class Video(
    val url: String,
    val quality: String,
    val videoUrl: String?,
)
