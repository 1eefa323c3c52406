/*
 * Lists the two refresh policies a source can set on an SManga.
 */
package eu.kanade.tachiyomi.source.model

/** Whether a library update fetches the entry again or only once. */
enum class UpdateStrategy {
    ALWAYS_UPDATE,
    ONLY_FETCH_ONCE,
}
