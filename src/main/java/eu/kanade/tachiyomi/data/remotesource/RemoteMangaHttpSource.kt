package eu.kanade.tachiyomi.data.remotesource

import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.online.HttpSource
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * An [HttpSource] whose catalog lives on a remote server. Every `getX` call is forwarded to
 * [RemoteSourceApi]; the request/parse hooks of [HttpSource] are never used.
 */
class RemoteMangaHttpSource(
  override val id: Long,
  override val name: String,
  override val lang: String,
  override val supportsLatest: Boolean,
  private val api: RemoteSourceApi,
) : HttpSource() {

  override val baseUrl: String = ""

  /** Filter list fetched from the remote API; null until it has been loaded. */
  @Volatile
  private var cachedFilters: FilterList? = null

  /** Client used to load cover images, provided by the remote API for this source. */
  override val client: OkHttpClient = api.coverClient(id)

  /**
   * Loads the filter list once and caches it; an empty list is cached if the fetch fails, but a
   * cancelled fetch caches nothing.
   */
  private suspend fun ensureFilters() {
    // Only the first call fetches; any cached value, even an empty one, stops later fetches.
    if (cachedFilters == null) {
      cachedFilters = try {
        api.mangaFilters(id).toMangaFilterList()
      } catch (e: CancellationException) {
        throw e
      } catch (_: Throwable) {
        // A failed fetch caches an empty list, so filters are never retried for this instance and
        // getFilterList stays empty.
        FilterList()
      }
    }
  }

  /**
   * A slow filter fetch delays the first popular page, but a failed one never stops it.
   */
  override suspend fun getPopularManga(page: Int) =
    // make sure the filter list is available before the first popular load
    ensureFilters().let { api.popularManga(id, page) }

  /**
   * Latest updates do not load filters, so getFilterList may still be empty after them.
   */
  override suspend fun getLatestUpdates(page: Int) = api.latestManga(id, page)

  override suspend fun getSearchManga(page: Int, query: String, filters: FilterList) =
    api.searchManga(id, page, query, filters.list.toWFilters())

  /**
   * Before the first popular load this returns a new empty list, which is not cached.
   */
  override fun getFilterList(): FilterList = cachedFilters ?: FilterList()

  override suspend fun getMangaDetails(manga: SManga) = api.mangaDetails(id, manga)

  override suspend fun getChapterList(manga: SManga): List<SChapter> = api.chapterList(id, manga)

  override suspend fun getPageList(chapter: SChapter): List<Page> = api.pageList(id, chapter)

  /**
   * Makes no network call; falls back to page.url when imageUrl is null.
   */
  override suspend fun getImageUrl(page: Page) = page.imageUrl ?: page.url

  override suspend fun getImage(page: Page) = api.image(id, page)

  // ── request/parse hooks. all throw unsupported: the remote source executes server-side.
  private fun nope(): Nothing = throw UnsupportedOperationException("remote source executes server-side")

  override fun popularMangaRequest(page: Int): Request = nope()

  override fun popularMangaParse(response: Response): MangasPage = nope()

  override fun searchMangaRequest(page: Int, query: String, filters: FilterList): Request = nope()

  override fun searchMangaParse(response: Response): MangasPage = nope()

  override fun latestUpdatesRequest(page: Int): Request = nope()

  override fun latestUpdatesParse(response: Response): MangasPage = nope()

  override fun mangaDetailsParse(response: Response): SManga = nope()

  override fun chapterListParse(response: Response): List<SChapter> = nope()

  override fun chapterPageParse(response: Response): SChapter = nope()

  override fun pageListParse(response: Response): List<Page> = nope()

  override fun imageUrlParse(response: Response): String = nope()
}
