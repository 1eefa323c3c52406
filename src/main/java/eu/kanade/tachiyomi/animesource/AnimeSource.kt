/*
 * Declares what every anime source exposes: an identity (id, name, language) and suspend calls
 * that take an SAnime or SEpisode and return its details, seasons, episodes or videos.
 */
package eu.kanade.tachiyomi.animesource

import eu.kanade.tachiyomi.animesource.model.SAnime
import eu.kanade.tachiyomi.animesource.model.SEpisode
import eu.kanade.tachiyomi.animesource.model.Video

/**
 * A source of anime: its identity and what it fetches for one entry.
 */
interface AnimeSource {
    val id: Long
    val name: String
    val lang: String

    suspend fun getAnimeDetails(anime: SAnime): SAnime

    suspend fun getSeasonList(anime: SAnime): List<SAnime>

    suspend fun getEpisodeList(anime: SAnime): List<SEpisode>

    suspend fun getVideoList(episode: SEpisode): List<Video>
}
