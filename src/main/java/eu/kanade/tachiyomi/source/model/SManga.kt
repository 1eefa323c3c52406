/*
 * Holds mutable manga metadata with empty or null defaults, so a source sets only what it knows.
 * initialized starts false and update_strategy starts as ALWAYS_UPDATE.
 */
package eu.kanade.tachiyomi.source.model

/** A manga as a source gives it; [create] makes an empty one for the source to fill. */
class SManga {
    var url: String = ""
    var title: String = ""
    var artist: String? = null
    var author: String? = null
    var description: String? = null
    var genre: String? = null
    var status: Int = 0
    var thumbnail_url: String? = null
    var update_strategy: UpdateStrategy = UpdateStrategy.ALWAYS_UPDATE
    var initialized: Boolean = false

    companion object {
        fun create() = SManga()
    }
}
