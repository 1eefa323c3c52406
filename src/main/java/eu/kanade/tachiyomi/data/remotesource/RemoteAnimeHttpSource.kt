package eu.kanade.tachiyomi.data.remotesource

import eu.kanade.tachiyomi.animesource.model.AnimeFilterList
import eu.kanade.tachiyomi.animesource.model.AnimesPage
import eu.kanade.tachiyomi.animesource.model.Hoster
import eu.kanade.tachiyomi.animesource.model.SAnime
import eu.kanade.tachiyomi.animesource.model.SEpisode
import eu.kanade.tachiyomi.animesource.model.Video
import eu.kanade.tachiyomi.animesource.online.AnimeHttpSource
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * [AnimeHttpSource] whose methods don't run against a real HTTP API — every call is routed
 * through [RemoteSourceApi], which executes it server-side.
 */
class RemoteAnimeHttpSource(
    override val id: Long,
    override val name: String,
    override val lang: String,
    override val supportsLatest: Boolean,
    private val api: RemoteSourceApi,
) : AnimeHttpSource() {

    /**
     * Left empty because no request is built locally; every request and parse override below
     * throws.
     */
    override val baseUrl: String = ""

    override val client: OkHttpClient = api.coverClient(id)

    /**
     * ignoreUnknownKeys lets HosterRef decode payloads with extra fields; explicitNulls = false
     * leaves null fields out when encoding.
     */
    private val hosterJson = Json { ignoreUnknownKeys = true; explicitNulls = false }

    @Volatile
    private var cachedFilters: AnimeFilterList? = null

    // Filled by ensureFilters() when the popular listing is loaded; empty until then.
    override val filterList: AnimeFilterList
        get() = cachedFilters ?: AnimeFilterList()

    /** Pre-fetch this source's declared filter set. No-op if already cached. */
    private suspend fun ensureFilters() {
        if (cachedFilters != null) return
        // A failed fetch is cached as an empty filter list, so later calls never retry it; a
        // cancelled one is rethrown and caches nothing.
        cachedFilters = runCatching {
            api.animeFilters(id).toAnimeFilterList()
        }.getOrElse { if (it is CancellationException) throw it else AnimeFilterList() }
    }

    override suspend fun getPopularAnime(page: Int): AnimesPage {
        // Only the popular listing loads filters; latest and search work from whatever filterList
        // holds at that time.
        ensureFilters()
        return api.popularAnime(id, page)
    }

    override suspend fun getLatestUpdates(page: Int): AnimesPage = api.latestAnime(id, page)

    override suspend fun getSearchAnime(page: Int, query: String, filters: AnimeFilterList): AnimesPage =
        api.searchAnime(id, page, query, filters.list.toWAnimeFilters())

    override suspend fun getAnimeDetails(anime: SAnime): SAnime = api.animeDetails(id, anime)

    override suspend fun getEpisodeList(anime: SAnime): List<SEpisode> = api.episodeList(id, anime)

    override suspend fun getVideoList(episode: SEpisode): List<Video> = api.videoList(id, episode)

    // Each hoster is identified by its episode plus its position in that episode's hoster list.
    override suspend fun getHosterList(episode: SEpisode): List<Hoster> {
        // The index stored is meta.index as reported by the server, saved with the episode's wire
        // form so hosterVideos can find the hoster again.
        return api.listHosters(id, episode).map { meta ->
            Hoster(
                hosterName = meta.name,
                internalData = hosterJson.encodeToString(HosterRef(episode.toWire(), meta.index)),
            )
        }
    }

    override suspend fun getVideoList(hoster: Hoster): List<Video> {
        // A hoster that already carries its videos is returned as is, with no server call.
        hoster.videoList?.let { return it }
        // Undecodable internalData yields an empty list rather than an exception, so a hoster not
        // built by getHosterList simply has no videos.
        val ref = runCatching { hosterJson.decodeFromString<HosterRef>(hoster.internalData) }.getOrNull()
            ?: return emptyList()
        return api.hosterVideos(id, ref.episode.toModel(), ref.index)
    }

    // All unused — this class never runs HTTP locally.
    private fun nope(): Nothing = throw UnsupportedOperationException("remote source executes server-side")
    override fun popularAnimeRequest(page: Int): Request = nope()
    override fun popularAnimeParse(response: Response): AnimesPage = nope()
    override fun searchAnimeRequest(page: Int, query: String, filters: AnimeFilterList): Request = nope()
    override fun searchAnimeParse(response: Response): AnimesPage = nope()
    override fun latestUpdatesRequest(page: Int): Request = nope()
    override fun latestUpdatesParse(response: Response): AnimesPage = nope()
    override fun animeDetailsParse(response: Response): SAnime = nope()
    override fun episodeListParse(response: Response): List<SEpisode> = nope()
    override fun episodeVideoParse(response: Response): SEpisode = nope()
    override fun seasonListParse(response: Response): List<SAnime> = nope()
    override fun hosterListParse(response: Response): List<Hoster> = nope()
    override fun videoListParse(response: Response, hoster: Hoster): List<Video> = nope()
    override fun videoListParse(response: Response): List<Video> = nope()
    override fun videoUrlParse(response: Response): String = nope()
}
