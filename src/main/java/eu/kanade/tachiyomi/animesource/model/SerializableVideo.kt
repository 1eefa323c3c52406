/*
 * Decodes a JSON array into Video objects by copying each element's three fields.
 */
package eu.kanade.tachiyomi.animesource.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The JSON form of a [Video]: a list of these is what a server sends for an episode or hoster.
 */
@Serializable
data class SerializableVideo(
    val url: String = "",
    val quality: String = "",
    val videoUrl: String? = null,
) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * this.json is needed because the parameter shadows the companion's parser; malformed
         * input or a non-array throws instead of returning an empty list.
         */
        fun toVideoList(json: String): List<Video> =
            this.json.decodeFromString<List<SerializableVideo>>(json).map { Video(it.url, it.quality, it.videoUrl) }
    }
}
