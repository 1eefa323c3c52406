/*
 * Declares what an HTTP anime source must supply on top of AnimeSource: a base URL, an OkHttp
 * client, whether latest updates exist, and a filter list. Catalogue calls return AnimesPage. An
 * episode's videos come either straight from getVideoList(episode) or in two steps: getHosterList,
 * then getVideoList(hoster) for each hoster. Request builders and response parsers are abstract,
 * so each source pairs its own request with its own parser; only getSeasonList has a body.
 */
package eu.kanade.tachiyomi.animesource.online

import eu.kanade.tachiyomi.animesource.AnimeSource
import eu.kanade.tachiyomi.animesource.model.AnimeFilterList
import eu.kanade.tachiyomi.animesource.model.AnimesPage
import eu.kanade.tachiyomi.animesource.model.Hoster
import eu.kanade.tachiyomi.animesource.model.SAnime
import eu.kanade.tachiyomi.animesource.model.SEpisode
import eu.kanade.tachiyomi.animesource.model.Video
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * An anime source reached over HTTP: its catalogue calls, and the request/parse hooks that a
 * source building its own requests fills in.
 */
abstract class AnimeHttpSource : AnimeSource {
    abstract val baseUrl: String
    abstract val client: OkHttpClient
    abstract val supportsLatest: Boolean
    abstract val filterList: AnimeFilterList

    abstract suspend fun getPopularAnime(page: Int): AnimesPage
    abstract suspend fun getLatestUpdates(page: Int): AnimesPage
    abstract suspend fun getSearchAnime(page: Int, query: String, filters: AnimeFilterList): AnimesPage
    /**
     * Hosters split an episode's videos by server; each one then goes to getVideoList(hoster).
     */
    abstract suspend fun getHosterList(episode: SEpisode): List<Hoster>
    abstract suspend fun getVideoList(hoster: Hoster): List<Video>

    /** A source without seasons keeps this: an entry has none. */
    override suspend fun getSeasonList(anime: SAnime): List<SAnime> = emptyList()

    abstract fun popularAnimeRequest(page: Int): Request
    abstract fun popularAnimeParse(response: Response): AnimesPage
    abstract fun searchAnimeRequest(page: Int, query: String, filters: AnimeFilterList): Request
    abstract fun searchAnimeParse(response: Response): AnimesPage
    abstract fun latestUpdatesRequest(page: Int): Request
    abstract fun latestUpdatesParse(response: Response): AnimesPage
    abstract fun animeDetailsParse(response: Response): SAnime
    abstract fun episodeListParse(response: Response): List<SEpisode>
    abstract fun episodeVideoParse(response: Response): SEpisode
    abstract fun seasonListParse(response: Response): List<SAnime>
    abstract fun hosterListParse(response: Response): List<Hoster>
    /**
     * Two overloads: this one parses a response with the Hoster that requested it at hand, the
     * next parses without one.
     */
    abstract fun videoListParse(response: Response, hoster: Hoster): List<Video>
    abstract fun videoListParse(response: Response): List<Video>
    abstract fun videoUrlParse(response: Response): String
}
