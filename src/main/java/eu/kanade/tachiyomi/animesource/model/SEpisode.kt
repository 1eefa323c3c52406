/*
 * Holds mutable episode fields with empty or null defaults for a source to fill.
 */
package eu.kanade.tachiyomi.animesource.model

/** An episode as a source gives it; [create] makes an empty one for the source to fill. */
class SEpisode {
    var url: String = ""
    var name: String = ""
    var date_upload: Long = 0L
    /**
     * Stays -1f when the source sets no number.
     */
    var episode_number: Float = -1f
    var scanlator: String? = null
    var fillermark: Boolean = false
    var summary: String? = null
    var preview_url: String? = null

    companion object {
        fun create() = SEpisode()
    }
}
