/*
 * Holds mutable chapter fields with empty defaults; chapter_number stays -1f until the source sets
 * it.
 */
package eu.kanade.tachiyomi.source.model

/** A chapter as a source gives it; [create] makes an empty one for the source to fill. */
class SChapter {
    var url: String = ""
    var name: String = ""
    var date_upload: Long = 0L
    var chapter_number: Float = -1f
    var scanlator: String? = null

    companion object {
        fun create() = SChapter()
    }
}
