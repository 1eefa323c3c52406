/*
 * Lists the two refresh policies a source can set on an SAnime.
 */
package eu.kanade.tachiyomi.animesource.model

/** Whether a library update fetches the entry again or only once. */
enum class AnimeUpdateStrategy {
    ALWAYS_UPDATE,
    ONLY_FETCH_ONCE,
}
