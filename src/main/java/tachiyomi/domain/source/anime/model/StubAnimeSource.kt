/*
 * Stands in for an anime source that cannot be found, keeping its id, language and name for
 * display. Every fetch of details, seasons, episodes or videos throws
 * AnimeSourceNotInstalledException. The from method copies those three fields from any
 * AnimeSource.
 */
package tachiyomi.domain.source.anime.model

import eu.kanade.tachiyomi.animesource.AnimeSource
import eu.kanade.tachiyomi.animesource.model.SAnime
import eu.kanade.tachiyomi.animesource.model.SEpisode
import eu.kanade.tachiyomi.animesource.model.Video

/**
 * A stub implementation for sources that could not be found.
 */
class StubAnimeSource(
    override val id: Long,
    override val lang: String,
    override val name: String,
) : AnimeSource {

    /**
     * This is computed once at construction, so a blank name or language makes toString fall back
     * to the numeric id.
     */
    private val isInvalid = name.isBlank() || lang.isBlank()

    override suspend fun getAnimeDetails(anime: SAnime): SAnime =
        throw AnimeSourceNotInstalledException()

    override suspend fun getSeasonList(anime: SAnime): List<SAnime> =
        throw AnimeSourceNotInstalledException()

    override suspend fun getEpisodeList(anime: SAnime): List<SEpisode> =
        throw AnimeSourceNotInstalledException()

    override suspend fun getVideoList(episode: SEpisode): List<Video> =
        throw AnimeSourceNotInstalledException()

    override fun toString(): String {
        // For example, name "Foo" with lang "en" gives "Foo (EN)", while a blank lang gives only
        // the id, such as "123".
        return if (!isInvalid) {
            "$name (${lang.uppercase()})"
        } else {
            id.toString()
        }
    }

    companion object {
        fun from(source: AnimeSource): StubAnimeSource {
            return StubAnimeSource(
                id = source.id,
                lang = source.lang,
                name = source.name,
            )
        }
    }
}
