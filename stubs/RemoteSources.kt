/*
 * Part of the stand-in for the self-hosted server (see StandInServer.kt): its Remote Source API,
 * running sources on the catalogue in stubs/catalogue.json.
 */
package stubs

import eu.kanade.tachiyomi.animesource.model.SerializableVideo
import eu.kanade.tachiyomi.data.remotesource.WAnime
import eu.kanade.tachiyomi.data.remotesource.WAnimesPage
import eu.kanade.tachiyomi.data.remotesource.WChapter
import eu.kanade.tachiyomi.data.remotesource.WEpisode
import eu.kanade.tachiyomi.data.remotesource.WExtension
import eu.kanade.tachiyomi.data.remotesource.WFilter
import eu.kanade.tachiyomi.data.remotesource.WHoster
import eu.kanade.tachiyomi.data.remotesource.WHosterVideosRequest
import eu.kanade.tachiyomi.data.remotesource.WManga
import eu.kanade.tachiyomi.data.remotesource.WMangasPage
import eu.kanade.tachiyomi.data.remotesource.WPage
import eu.kanade.tachiyomi.data.remotesource.WPref
import eu.kanade.tachiyomi.data.remotesource.WSearchRequest
import eu.kanade.tachiyomi.data.remotesource.WSource
import java.io.IOException
import kotlinx.serialization.Serializable
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

private const val PAGE_SIZE = 2
private const val COMPLETED = 2
private val SORTS = listOf("Popularity", "Title")

/**
 * The Remote Source API under `/api/r/`. Repos, installed extensions and preference values are
 * server-wide. Sources are listed by the repo indexes; their catalogues and preference
 * declarations come from [catalogue] by source id (a source it doesn't know has an empty one).
 * Paths inside the data are made absolute with [baseUrl].
 */
class RemoteSources(
    private val catalogue: Catalogue,
    private val http: OkHttpClient,
    private val baseUrl: () -> String,
) {
    @Serializable
    private data class RepoBody(val url: String = "")

    /** An installed source: where it is listed and what the data file holds for it. */
    private class Installed(val ext: IndexExtension, val meta: IndexSource, val id: Long, val data: SourceData?) {
        val isManga get() = meta.kind == "manga"
        val entries get() = data?.entries.orEmpty()
        val declaredPrefs get() = data?.preferences.orEmpty()
    }

    private val repos = LinkedHashMap<String, List<IndexExtension>>()
    private val installed = HashSet<String>()
    private val prefValues = HashMap<Long, MutableMap<String, WPref>>()

    fun route(call: Call, s: List<String>): Reply = when {
        s == listOf("repos") -> when (call.method) {
            "GET" -> jsonReply(synchronized(this) { repos.keys.toList() })
            "POST" -> addRepo(call.read<RepoBody>().url.trim())
            "DELETE" -> removeRepo(call.read<RepoBody>().url.trim())
            else -> throw HttpError(405, "Use GET, POST or DELETE on ${call.path}")
        }
        s == listOf("extensions") -> call.only("GET") { jsonReply(extensions()) }
        s.size == 3 && s[0] == "extensions" && s[2] == "install" -> call.only("POST") { setInstalled(s[1], true) }
        s.size == 2 && s[0] == "extensions" -> call.only("DELETE") { setInstalled(s[1], false) }
        s == listOf("sources") -> call.only("GET") { jsonReply(installedSources().map { it.toWire() }) }
        s.size == 3 && s[0] == "source" -> sourceCall(call, resolve(s[1]), s[2])
        else -> throw HttpError(404, "No endpoint at ${call.method} ${call.path}")
    }

    // ---- Repos and extensions ----

    private fun addRepo(url: String): Reply {
        val parsed = url.toHttpUrlOrNull() ?: throw HttpError(400, "Not an http(s) URL: '$url'")
        synchronized(this) { if (url in repos) throw HttpError(409, "Repo $url is already added") }
        val text = try {
            http.newCall(Request.Builder().url(parsed).build()).execute().use { response ->
                if (!response.isSuccessful) throw HttpError(400, "Could not fetch $url: HTTP ${response.code}")
                response.body.string()
            }
        } catch (e: IOException) {
            throw HttpError(400, "Could not fetch $url: ${e.message}")
        }
        val index = try {
            wireJson.decodeFromString<List<IndexExtension>>(text)
        } catch (e: IllegalArgumentException) {
            throw HttpError(400, "$url is not a repo index: ${e.message?.lineSequence()?.first()}")
        }
        return synchronized(this) {
            if (url in repos) throw HttpError(409, "Repo $url is already added")
            repos[url] = index
            jsonReply(repos.keys.toList())
        }
    }

    private fun removeRepo(url: String): Reply = synchronized(this) {
        repos.remove(url) ?: throw HttpError(404, "Repo $url is not added")
        installed.retainAll(repos.values.flatten().map { it.pkg }.toSet())
        jsonReply(repos.keys.toList())
    }

    private fun extensions(): List<WExtension> = synchronized(this) {
        repos.flatMap { (repoUrl, index) ->
            index.map {
                val apkUrl = repoUrl.toHttpUrl().resolve(it.apk)?.toString().orEmpty()
                WExtension(it.name, it.pkg, it.lang, it.version, it.nsfw, apkUrl, repoUrl, it.pkg in installed)
            }
        }
    }

    private fun setInstalled(pkg: String, on: Boolean): Reply {
        synchronized(this) {
            if (repos.values.flatten().none { it.pkg == pkg }) throw HttpError(404, "No extension $pkg in any added repo")
            if (on) installed += pkg else installed -= pkg
        }
        return jsonReply(extensions())
    }

    private fun installedSources(): List<Installed> = synchronized(this) {
        repos.values.flatten()
            .filter { it.pkg in installed }
            .flatMap { ext -> ext.sources.map { src -> src.id.toLong().let { Installed(ext, src, it, catalogue.source(it)) } } }
            .distinctBy { it.id }
    }

    private fun resolve(id: String): Installed =
        installedSources().firstOrNull { it.id.toString() == id }
            ?: throw HttpError(404, "No installed source with id $id")

    private fun Installed.toWire() = WSource(
        id = id.toString(),
        name = meta.name,
        lang = meta.lang,
        kind = meta.kind,
        isNsfw = ext.nsfw,
        supportsLatest = meta.supportsLatest,
        isConfigurable = declaredPrefs.isNotEmpty(),
        pkg = ext.pkg,
        versionName = ext.version,
    )

    // ---- One source ----

    private fun sourceCall(call: Call, src: Installed, action: String): Reply = when (action) {
        "preferences" -> when (call.method) {
            "GET" -> jsonReply(src.prefs())
            "PUT" -> src.storePrefs(call.read<List<WPref>>())
            else -> throw HttpError(405, "Use GET or PUT on ${call.path}")
        }
        "popular" -> call.only("GET") { src.page(src.entries.sortedByDescending { it.popularity }, call.page()) }
        "latest" -> call.only("GET") {
            if (!src.meta.supportsLatest) throw HttpError(400, "Source ${src.meta.name} has no latest listing")
            src.page(src.entries.sortedByDescending { it.updated }, call.page())
        }
        "filters" -> call.only("GET") { jsonReply(src.filters()) }
        "search" -> call.only("POST") { src.search(call.read<WSearchRequest>()) }
        "details" -> call.only("POST") {
            val url = if (src.isManga) call.read<WManga>().url else call.read<WAnime>().url
            val entry = src.entry(url)
            if (src.isManga) jsonReply(entry.toManga(full = true)) else jsonReply(entry.toAnime(full = true))
        }
        "chapters" -> call.only("POST") {
            jsonReply(src.entry(call.read<WManga>().url).chapters.sortedByDescending { it.number }.map { it.toWire() })
        }
        "pages" -> call.only("POST") {
            val url = call.read<WChapter>().url
            val chapter = src.entries.flatMap { it.chapters }.firstOrNull { it.url == url }
                ?: throw HttpError(404, "No chapter with url $url")
            jsonReply(chapter.pages.mapIndexed { i, path -> WPage(i, "${chapter.url}/${i + 1}", absolute(path)) })
        }
        "image" -> call.only("POST") {
            val page = call.read<WPage>()
            val target = page.imageUrl ?: page.url
            if (target.isBlank()) throw HttpError(400, "The page has neither imageUrl nor url")
            fetch(absolute(target))
        }
        "thumb" -> call.only("GET") {
            fetch(absolute(call.query["url"] ?: throw HttpError(400, "Missing query parameter url")))
        }
        "episodes" -> call.only("POST") {
            jsonReply(src.entry(call.read<WAnime>().url).episodes.sortedByDescending { it.number }.map { it.toWire() })
        }
        "hosters" -> call.only("POST") {
            jsonReply(src.episode(call.read<WEpisode>().url).hosters.mapIndexed { i, h -> WHoster(i, h.name) })
        }
        "hoster-videos" -> call.only("POST") {
            val request = call.read<WHosterVideosRequest>()
            val hoster = src.episode(request.episode.url).hosters.getOrNull(request.hosterIndex)
                ?: throw HttpError(404, "No hoster ${request.hosterIndex} for episode ${request.episode.url}")
            jsonReply(hoster.videos.map { SerializableVideo(absolute(it.url), it.quality, absolute(it.url)) })
        }
        "videos" -> call.only("POST") {
            val videos = src.episode(call.read<WEpisode>().url).hosters.flatMap { h ->
                h.videos.map { SerializableVideo(absolute(it.url), "${h.name} - ${it.quality}", absolute(it.url)) }
            }
            jsonReply(videos)
        }
        else -> throw HttpError(404, "No endpoint at ${call.method} ${call.path}")
    }

    private fun Installed.entry(url: String): EntryData =
        entries.firstOrNull { it.url == url } ?: throw HttpError(404, "No entry with url $url in ${meta.name}")

    private fun Installed.episode(url: String): EpisodeData =
        entries.flatMap { it.episodes }.firstOrNull { it.url == url } ?: throw HttpError(404, "No episode with url $url")

    private fun Call.page(): Int {
        val raw = query["page"] ?: return 1
        return raw.toIntOrNull()?.takeIf { it >= 1 } ?: throw HttpError(400, "page must be a number from 1 up, not '$raw'")
    }

    /** Page [page] (from 1) of [list], [PAGE_SIZE] entries long, as the source's kind of page. */
    private fun Installed.page(list: List<EntryData>, page: Int): Reply {
        val from = (page - 1) * PAGE_SIZE
        val slice = list.drop(from).take(PAGE_SIZE)
        val hasNext = from + PAGE_SIZE < list.size
        return if (isManga) {
            jsonReply(WMangasPage(slice.map { it.toManga(full = false) }, hasNext))
        } else {
            jsonReply(WAnimesPage(slice.map { it.toAnime(full = false) }, hasNext))
        }
    }

    // ---- Filters and search ----

    private fun Installed.filters(): List<WFilter> = listOf(
        WFilter(type = "header", name = "Filters apply together with the query"),
        WFilter(type = "select", name = "Genre", values = listOf("Any") + entries.flatMap { it.genres }.distinct().sorted()),
        WFilter(type = "checkbox", name = "Completed only"),
        WFilter(type = "text", name = "Author"),
        WFilter(type = "sort", name = "Sort", values = SORTS),
    )

    /**
     * Titles containing the query, narrowed by each sent filter that matches a declared one by
     * type and name. Without a sort selection the most popular come first.
     */
    private fun Installed.search(request: WSearchRequest): Reply {
        val declared = filters()
        val query = request.query.trim()
        var found = entries.filter { query.isEmpty() || it.title.contains(query, ignoreCase = true) }
        var order: Comparator<EntryData> = compareByDescending { it.popularity }
        val sent = request.filters.flatMap { listOf(it) + it.children }
        for (filter in sent) {
            val spec = declared.firstOrNull { it.type == filter.type && it.name == filter.name } ?: continue
            when (spec.type) {
                "select" -> if (filter.select != 0) {
                    val genre = spec.values.getOrNull(filter.select)
                        ?: throw HttpError(400, "Genre index ${filter.select} is out of range 0..${spec.values.lastIndex}")
                    found = found.filter { genre in it.genres }
                }
                "checkbox" -> if (filter.bool) found = found.filter { it.status == COMPLETED }
                "text" -> if (filter.text.isNotBlank()) {
                    found = found.filter { it.author?.contains(filter.text.trim(), ignoreCase = true) == true }
                }
                "sort" -> if (filter.sortIndex >= 0) {
                    val byKey: Comparator<EntryData> = when (filter.sortIndex) {
                        0 -> compareBy { it.popularity }
                        1 -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.title }
                        else -> throw HttpError(400, "Sort index ${filter.sortIndex} is out of range 0..${SORTS.lastIndex}")
                    }
                    order = if (filter.sortAsc) byKey else byKey.reversed()
                }
            }
        }
        return page(found.sortedWith(order), request.page)
    }

    // ---- Preferences ----

    /** The declared preferences with the values stored for them, defaults where none are. */
    private fun Installed.prefs(): List<WPref> = synchronized(this@RemoteSources) {
        val stored = prefValues[id].orEmpty()
        declaredPrefs.map { stored[it.key] ?: it }
    }

    /** Stores the value fitting each declared key's type; keys not declared are ignored. */
    private fun Installed.storePrefs(sent: List<WPref>): Reply {
        synchronized(this@RemoteSources) {
            val current = prefs().associateBy { it.key }
            val stored = prefValues.getOrPut(id) { HashMap() }
            for (pref in sent) {
                val now = current[pref.key] ?: continue
                stored[pref.key] = when (now.type) {
                    "switch" -> now.copy(checked = pref.checked ?: now.checked)
                    "multiselect" -> now.copy(values = pref.values)
                    else -> now.copy(value = pref.value ?: now.value)
                }
            }
        }
        return jsonReply(prefs())
    }

    // ---- Fetching and wire forms ----

    /** Absolute form of a path on this server; full URLs pass through. */
    private fun absolute(path: String): String =
        if (path.startsWith("http://") || path.startsWith("https://")) path else baseUrl() + "/" + path.trimStart('/')

    /** Fetches [url] and answers with its bytes and content type, or 502 when that fails. */
    private fun fetch(url: String): Reply {
        val target = url.toHttpUrlOrNull() ?: throw HttpError(400, "Not an http(s) URL: '$url'")
        return try {
            http.newCall(Request.Builder().url(target).build()).execute().use { response ->
                if (!response.isSuccessful) throw HttpError(502, "Fetching $url failed: HTTP ${response.code}")
                Reply(200, response.body.bytes(), response.header("Content-Type") ?: "application/octet-stream")
            }
        } catch (e: IOException) {
            throw HttpError(502, "Fetching $url failed: ${e.message}")
        }
    }

    /** Listings carry url, title, cover and update strategy; details carry everything. */
    private fun EntryData.toManga(full: Boolean) = WManga(
        url = url,
        title = title,
        artist = artist.takeIf { full },
        author = author.takeIf { full },
        description = description.takeIf { full },
        genre = genres.joinToString(", ").takeIf { full },
        status = if (full) status else 0,
        thumbnailUrl = thumbnail?.let(::absolute),
        updateStrategy = updateStrategy,
        initialized = full,
    )

    private fun EntryData.toAnime(full: Boolean) = toManga(full).let {
        WAnime(
            it.url, it.title, it.artist, it.author, it.description, it.genre, it.status,
            it.thumbnailUrl, it.updateStrategy, it.initialized,
        )
    }

    private fun ChapterData.toWire() = WChapter(url, name, uploaded, number, scanlator)

    private fun EpisodeData.toWire() = WEpisode(url, name, uploaded, number, fillermark = filler, summary = summary)
}
