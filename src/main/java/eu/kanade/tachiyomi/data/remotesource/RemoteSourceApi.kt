/*
 * Wraps each remote source endpoint on the server as a suspend function that builds an OkHttp
 * request, sends it and decodes the JSON reply. Every URL is built from base() and passes through
 * authed(), except in the coverClient interceptor, which adds the same header itself. Replies are
 * decoded into W-prefixed wire types and turned into the app's manga and anime models with
 * toModel(), while models sent to the server go out through toWire(). Manga and anime calls share
 * the popular, latest, search, filters and details paths, and the calling method alone decides
 * which wire type is decoded.
 */
package eu.kanade.tachiyomi.data.remotesource

import eu.kanade.tachiyomi.animesource.model.AnimesPage
import eu.kanade.tachiyomi.animesource.model.SAnime
import eu.kanade.tachiyomi.animesource.model.SEpisode
import eu.kanade.tachiyomi.animesource.model.SerializableVideo
import eu.kanade.tachiyomi.animesource.model.Video
import eu.kanade.tachiyomi.network.NetworkHelper
import eu.kanade.tachiyomi.network.awaitSuccess
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import java.net.URLEncoder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import uy.kohesive.injekt.injectLazy

/**
 * Thin HTTP client over the server's `/api/r/` Remote Source API. Requests carry a bearer token
 * when one is set. Configuration (base URL, token) is supplied via lambdas and read on every
 * request, so changes take effect without rebuilding the client.
 */
class RemoteSourceApi(
    private val baseUrlProvider: () -> String,
    private val tokenProvider: () -> String,
) {
    /**
     * Injekt resolves the NetworkHelper lazily, on first access rather than at construction.
     */
    private val network: NetworkHelper by injectLazy()
    /**
     * A getter, not a stored value, so each call and each coverClient starts from whatever client
     * the helper holds at that moment.
     */
    private val client: OkHttpClient get() = network.client

    /**
     * With ignoreUnknownKeys, extra server fields are skipped. With explicitNulls = false, null
     * properties are left out when encoding, and absent nullable fields decode as null.
     */
    private val json =
        Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }

    private fun base(): String = baseUrlProvider().trimEnd('/')

    /**
     * The token is read fresh for each request, and a blank one (empty or spaces only) sends no
     * header at all. The builder is changed in place and returned, so calls can chain.
     */
    private fun authed(builder: Request.Builder): Request.Builder {
        val token = tokenProvider()
        if (token.isNotBlank()) builder.header("Authorization", "Bearer $token")
        return builder
    }

    /**
     * The Response comes back open. Every caller here either wraps it in use or passes it on for
     * its own caller to close.
     */
    private suspend fun get(path: String): Response =
        authed(Request.Builder().url("${base()}$path")).build().let { client.newCall(it).awaitSuccess() }

    /**
     * Inline and reified so encodeToString can find T's serializer at the call site, with no
     * serializer passed in.
     */
    private suspend inline fun <reified T : Any> postJson(
        path: String,
        body: T,
    ): Response {
        val payload =
            json.encodeToString(body).toRequestBody(jsonMedia)
        val request = authed(Request.Builder().url("${base()}$path").post(payload)).build()
        return client.newCall(request).awaitSuccess()
    }

    // ---- Repos (multi-repo) ----

    suspend fun listRepos(): List<String> = get("/api/r/repos").use { json.decodeFromString(it.body.string()) }

    /**
     * The reply body is decoded as the repo list, so callers get the server's list after the add.
     */
    suspend fun addRepo(url: String): List<String> = postJson("/api/r/repos", WRepoBody(url)).use { json.decodeFromString(it.body.string()) }

    /**
     * DELETE carries a JSON body here, so postJson can't be reused, and the request is built by
     * hand with an explicit serializer.
     */
    suspend fun removeRepo(url: String): List<String> {
        val payload = json.encodeToString(WRepoBody.serializer(), WRepoBody(url)).toRequestBody(jsonMedia)
        val request = authed(Request.Builder().url("${base()}/api/r/repos").delete(payload)).build()
        return client.newCall(request).awaitSuccess().use { json.decodeFromString(it.body.string()) }
    }

    // ---- Extensions ----

    suspend fun listExtensions(): List<WExtension> = get("/api/r/extensions").use { json.decodeFromString<List<WExtension>>(it.body.string()) }

    /**
     * OkHttp needs a body for POST, so an empty byte array with no media type is sent. The reply
     * is the extension list as it stands afterwards.
     */
    suspend fun installExtension(pkg: String): List<WExtension> {
        val request =
            authed(Request.Builder().url("${base()}/api/r/extensions/$pkg/install").post(ByteArray(0).toRequestBody()))
                .build()
        return client.newCall(request).awaitSuccess().use { json.decodeFromString<List<WExtension>>(it.body.string()) }
    }

    /**
     * Unlike removeRepo, this DELETE sends no body, because the package is named in the path.
     */
    suspend fun uninstallExtension(pkg: String): List<WExtension> {
        val request = authed(Request.Builder().url("${base()}/api/r/extensions/$pkg").delete()).build()
        return client.newCall(request).awaitSuccess().use { json.decodeFromString<List<WExtension>>(it.body.string()) }
    }

    // ---- Sources ----

    suspend fun listSources(): List<WSource> = get("/api/r/sources").use { json.decodeFromString<List<WSource>>(it.body.string()) }

    /**
     * The source id goes into the path, and the preferences come back as a JSON list of WPref.
     */
    suspend fun getPreferences(id: Long): List<WPref> = get("/api/r/source/$id/preferences").use { json.decodeFromString<List<WPref>>(it.body.string()) }

    /**
     * PUT sends the whole list. The method returns what the server echoes back, not the list that
     * was passed in.
     */
    suspend fun putPreferences(
        id: Long,
        prefs: List<WPref>,
    ): List<WPref> {
        val payload =
            json.encodeToString(ListSerializer(WPref.serializer()), prefs)
                .toRequestBody(jsonMedia)
        val request = authed(Request.Builder().url("${base()}/api/r/source/$id/preferences").put(payload)).build()
        return client.newCall(request).awaitSuccess().use {
            json.decodeFromString(ListSerializer(WPref.serializer()), it.body.string())
        }
    }

    // ---- Manga ----

    suspend fun popularManga(
        id: Long,
        page: Int,
    ): MangasPage = get("/api/r/source/$id/popular?page=$page").use { json.decodeFromString<WMangasPage>(it.body.string()) }.toModel()

    /**
     * Same path as latestAnime. Only the decoded type, WMangasPage, marks this as manga.
     */
    suspend fun latestManga(
        id: Long,
        page: Int,
    ): MangasPage = get("/api/r/source/$id/latest?page=$page").use { json.decodeFromString<WMangasPage>(it.body.string()) }.toModel()

    /**
     * Search is a POST, so query and filters travel in a WSearchRequest body rather than in the
     * URL. With no filters, an empty list is sent.
     */
    suspend fun searchManga(
        id: Long,
        page: Int,
        query: String,
        filters: List<WFilter> = emptyList(),
    ): MangasPage =
        postJson("/api/r/source/$id/search", WSearchRequest(page, query, filters))
            .use { json.decodeFromString<WMangasPage>(it.body.string()) }
            .toModel()

    suspend fun mangaFilters(id: Long): List<WFilter> = get("/api/r/source/$id/filters").use { json.decodeFromString<List<WFilter>>(it.body.string()) }

    /**
     * The whole SManga goes up in wire form, and the result is whatever the server's WManga maps
     * to.
     */
    suspend fun mangaDetails(
        id: Long,
        manga: SManga,
    ): SManga =
        postJson("/api/r/source/$id/details", manga.toWire())
            .use { json.decodeFromString<WManga>(it.body.string()) }
            .toModel()

    /**
     * Each WChapter is turned into an SChapter in the order the server sent them.
     */
    suspend fun chapterList(
        id: Long,
        manga: SManga,
    ): List<SChapter> =
        postJson("/api/r/source/$id/chapters", manga.toWire())
            .use { json.decodeFromString<List<WChapter>>(it.body.string()) }
            .map { it.toModel() }

    /**
     * Sends the chapter in wire form and maps each returned WPage to a Page, keeping the server's
     * order.
     */
    suspend fun pageList(
        id: Long,
        chapter: SChapter,
    ): List<Page> =
        postJson("/api/r/source/$id/pages", chapter.toWire())
            .use { json.decodeFromString<List<WPage>>(it.body.string()) }
            .map { it.toModel() }

    /** Returns the raw response for an image fetch proxied through the server. Caller must close. */
    suspend fun image(
        id: Long,
        page: Page,
    ): Response = postJson("/api/r/source/$id/image", page.toWire())

    /** Returns the raw response for a cover fetch proxied through the server. Caller must close. */
    suspend fun thumb(
        id: Long,
        url: String,
    ): Response = get("/api/r/source/$id/thumb?url=${enc(url)}")

    /** Builds an OkHttpClient that rewrites every request to the server's thumb proxy endpoint. */
    fun coverClient(id: Long): OkHttpClient {
        // newBuilder keeps the shared client's connection pool and settings and adds an
        // interceptor on top. That interceptor swaps each request's URL for the thumb endpoint and
        // keeps its method and headers.
        return client.newBuilder()
            .addInterceptor { chain ->
                val original = chain.request().url.toString()
                val target =
                    "${base()}/api/r/source/$id/thumb?url=${enc(original)}"
                val token = tokenProvider()
                val proxied =
                    chain.request()
                        .newBuilder()
                        .url(target)
                // The token is read on every intercepted call, so a later token change reaches
                // covers too. A blank token adds no header.
                if (token.isNotBlank()) proxied.header("Authorization", "Bearer $token")
                chain.proceed(proxied.build())
            }
            .build()
    }

    // ---- Anime ----

    suspend fun popularAnime(
        id: Long,
        page: Int,
    ): AnimesPage = get("/api/r/source/$id/popular?page=$page").use { json.decodeFromString<WAnimesPage>(it.body.string()) }.toModel()

    suspend fun latestAnime(
        id: Long,
        page: Int,
    ): AnimesPage = get("/api/r/source/$id/latest?page=$page").use { json.decodeFromString<WAnimesPage>(it.body.string()) }.toModel()

    suspend fun searchAnime(
        id: Long,
        page: Int,
        query: String,
        filters: List<WFilter> = emptyList(),
    ): AnimesPage =
        postJson("/api/r/source/$id/search", WSearchRequest(page, query, filters))
            .use { json.decodeFromString<WAnimesPage>(it.body.string()) }
            .toModel()

    /**
     * Hits the same filters path as mangaFilters and decodes the same List<WFilter>.
     */
    suspend fun animeFilters(id: Long): List<WFilter> = get("/api/r/source/$id/filters").use { json.decodeFromString<List<WFilter>>(it.body.string()) }

    /**
     * Mirrors mangaDetails, sending an SAnime in wire form and decoding a WAnime.
     */
    suspend fun animeDetails(
        id: Long,
        anime: SAnime,
    ): SAnime =
        postJson("/api/r/source/$id/details", anime.toWire())
            .use { json.decodeFromString<WAnime>(it.body.string()) }
            .toModel()

    /**
     * Each WEpisode is mapped to an SEpisode in server order.
     */
    suspend fun episodeList(
        id: Long,
        anime: SAnime,
    ): List<SEpisode> =
        postJson("/api/r/source/$id/episodes", anime.toWire())
            .use { json.decodeFromString<List<WEpisode>>(it.body.string()) }
            .map { it.toModel() }

    suspend fun videoList(
        id: Long,
        episode: SEpisode,
    ): List<Video> {
        // The body is read as text inside use, so the response is closed before parsing. Parsing
        // is left to SerializableVideo.toVideoList, not this class's Json settings.
        val text = postJson("/api/r/source/$id/videos", episode.toWire()).use { it.body.string() }
        return SerializableVideo.toVideoList(text)
    }

    /**
     * Sends the episode in wire form and decodes the reply straight into WHoster values, with no
     * model mapping.
     */
    suspend fun listHosters(
        id: Long,
        episode: SEpisode,
    ): List<WHoster> = postJson("/api/r/source/$id/hosters", episode.toWire()).use { json.decodeFromString<List<WHoster>>(it.body.string()) }

    suspend fun hosterVideos(
        id: Long,
        episode: SEpisode,
        hosterIndex: Int,
    ): List<Video> {
        // The episode's wire form and hosterIndex are wrapped together in one WHosterVideosRequest
        // body.
        val text =
            postJson(
                "/api/r/source/$id/hoster-videos",
                WHosterVideosRequest(episode.toWire(), hosterIndex),
            ).use { it.body.string() }
        return SerializableVideo.toVideoList(text)
    }

    /**
     * URLEncoder applies form encoding, so a space becomes "+" and "/" becomes "%2F".
     */
    private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8")

    /**
     * This media type marks the JSON bodies of postJson, removeRepo and putPreferences. The empty
     * install body carries none.
     */
    private val jsonMedia = "application/json".toMediaType()
}
