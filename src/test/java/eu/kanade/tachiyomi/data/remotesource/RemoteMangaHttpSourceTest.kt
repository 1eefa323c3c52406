/*
 * Checks RemoteMangaHttpSource against the test server after signIn installs INKWELL. It covers
 * listing, filters, search, details, chapters, pages and image bytes, then the cover proxy. Each
 * test gets its own server, closed in tearDown. The source helper waits on RemoteSourceProvider
 * until exactly one manga source is there.
 */
package eu.kanade.tachiyomi.data.remotesource

import eu.kanade.tachiyomi.INKWELL
import eu.kanade.tachiyomi.await
import eu.kanade.tachiyomi.signIn
import eu.kanade.tachiyomi.source.model.Filter
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
class RemoteMangaHttpSourceTest {
    private val server = StandInServer().start()

    @After
    fun tearDown() = server.close()

    /**
     * The cast fails if the single source is not a RemoteMangaHttpSource.
     */
    private fun source() =
        Injekt.get<RemoteSourceProvider>().mangaSourcesFlow.await { it.isNotEmpty() }.single() as RemoteMangaHttpSource

    @Test
    fun browsesAMangaSource() = runBlocking {
        server.signIn(INKWELL)
        val source = source()
        // A first load cancelled while the filters are in flight leaves them to the next one.
        launch(start = CoroutineStart.UNDISPATCHED) { source.getPopularManga(1) }.cancelAndJoin()
        assertTrue(source.getFilterList().list.isEmpty())
        val popular = source.getPopularManga(1)
        assertEquals(listOf("The Lantern Keeper's Ledger", "Nine Quiet Orchards"), popular.mangas.map { it.title })
        assertTrue(popular.hasNextPage)
        assertEquals(5, source.getFilterList().list.size)
        assertEquals(2, source.getLatestUpdates(1).mangas.size)

        val filters = source.getFilterList()
        val genre = filters.list.filterIsInstance<Filter.Select<*>>().single()
        // A Select's state is an index into values, so the genre is chosen by finding the position
        // of Drama.
        genre.state = genre.values.indexOf("Drama")
        val found = source.getSearchManga(1, "o", filters)
        // The query o together with the Drama genre gives these two results, in the server's
        // order.
        assertEquals(listOf("Nine Quiet Orchards", "Ashes over Hollowmere"), found.mangas.map { it.title })

        val details = source.getMangaDetails(found.mangas.first())
        assertTrue(details.initialized)
        assertEquals("Mira Holloway", details.author)
        assertEquals(UpdateStrategy.ONLY_FETCH_ONCE, details.update_strategy)
        val chapters = source.getChapterList(details)
        assertTrue(chapters.isNotEmpty())
        val page = source.getPageList(chapters.first()).first()
        // The expected bytes come from the file under stubs/images named by the last path segment
        // of the image URL, and getImage has to return exactly those bytes.
        val image = File("stubs/images/" + source.getImageUrl(page).substringAfterLast('/')).readBytes()
        assertArrayEquals(image, source.getImage(page).use { it.body.bytes() })
    }

    @Test
    fun coversGoThroughTheThumbProxyWithTheToken() {
        val token = server.signIn(INKWELL)
        val source = source()
        // The assertion fails here if the first manga has no cover URL.
        val cover = runBlocking { source.getPopularManga(1) }.mangas.first().thumbnail_url!!
        // response.request is the request actually sent after the client's rewriting. So the
        // checks see the proxy path, the original cover URL in the url parameter and the bearer
        // header with the signIn token.
        source.client.newCall(Request.Builder().url(cover).build()).execute().use { response ->
            assertEquals("/api/r/source/${source.id}/thumb", response.request.url.encodedPath)
            assertEquals(cover, response.request.url.queryParameter("url"))
            assertEquals("Bearer $token", response.request.header("Authorization"))
            assertArrayEquals(File("stubs/images/" + cover.substringAfterLast('/')).readBytes(), response.body.bytes())
        }
    }
}
