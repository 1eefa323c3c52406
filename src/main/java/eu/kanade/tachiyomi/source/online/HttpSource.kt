/*
 * Declares what an HTTP manga source must supply on top of MangaSource: a base URL, an OkHttp
 * client and whether latest updates exist. Catalogue calls return MangasPage. Pages have their own
 * calls that resolve an image URL and fetch the image. Request builders and response parsers are
 * abstract, so each source pairs its own request with its own parser.
 */
package eu.kanade.tachiyomi.source.online

import eu.kanade.tachiyomi.source.MangaSource
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * A manga source reached over HTTP: its catalogue calls, and the request/parse hooks that a
 * source building its own requests fills in.
 */
abstract class HttpSource : MangaSource {
    abstract val baseUrl: String
    abstract val client: OkHttpClient
    abstract val supportsLatest: Boolean

    abstract suspend fun getPopularManga(page: Int): MangasPage
    abstract suspend fun getLatestUpdates(page: Int): MangasPage
    abstract suspend fun getSearchManga(page: Int, query: String, filters: FilterList): MangasPage
    /**
     * Filters come from a function here, whereas AnimeHttpSource exposes them as a property.
     */
    abstract fun getFilterList(): FilterList
    abstract suspend fun getImageUrl(page: Page): String
    /**
     * The returned Response is the caller's to close, as with any OkHttp response.
     */
    abstract suspend fun getImage(page: Page): Response

    abstract fun popularMangaRequest(page: Int): Request
    abstract fun popularMangaParse(response: Response): MangasPage
    abstract fun searchMangaRequest(page: Int, query: String, filters: FilterList): Request
    abstract fun searchMangaParse(response: Response): MangasPage
    abstract fun latestUpdatesRequest(page: Int): Request
    abstract fun latestUpdatesParse(response: Response): MangasPage
    abstract fun mangaDetailsParse(response: Response): SManga
    abstract fun chapterListParse(response: Response): List<SChapter>
    abstract fun chapterPageParse(response: Response): SChapter
    abstract fun pageListParse(response: Response): List<Page>
    abstract fun imageUrlParse(response: Response): String
}
