/*
 * Drives a RemoteAnimeHttpSource end to end against the test server: browsing, filters, search,
 * details, episodes, videos and hosters. A new server starts for each test instance and is closed
 * after the test. The source is found through RemoteSourceProvider once signIn has installed
 * REELHOUSE. The assertions pin the listings and filter results the server returns.
 */
package eu.kanade.tachiyomi.data.remotesource

import eu.kanade.tachiyomi.REELHOUSE
import eu.kanade.tachiyomi.animesource.model.AnimeFilter
import eu.kanade.tachiyomi.animesource.model.Hoster
import eu.kanade.tachiyomi.animesource.model.Video
import eu.kanade.tachiyomi.await
import eu.kanade.tachiyomi.signIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
class RemoteAnimeHttpSourceTest {
    private val server = StandInServer().start()

    @After
    fun tearDown() = server.close()

    @Test
    fun browsesAnAnimeSource() = runBlocking {
        server.signIn(REELHOUSE)
        // await blocks until the provider's anime list is non-empty. single then fails if more
        // than one source is there.
        val source = Injekt.get<RemoteSourceProvider>().animeSourcesFlow.await { it.isNotEmpty() }.single()
            as RemoteAnimeHttpSource
        // A first load cancelled while the filters are in flight leaves them to the next one.
        launch(start = CoroutineStart.UNDISPATCHED) { source.getPopularAnime(1) }.cancelAndJoin()
        assertTrue(source.filterList.list.isEmpty())
        val popular = source.getPopularAnime(1)
        assertEquals(listOf("Paper Comet Patrol", "The Tin Orchestra"), popular.animes.map { it.title })
        assertTrue(popular.hasNextPage)
        // The completed load fills in the five filters, which the search below reuses.
        assertEquals(5, source.filterList.list.size)
        assertEquals(2, source.getLatestUpdates(1).animes.size)

        val filters = source.filterList
        // The filter list holds exactly one checkbox, and turning it on narrows an empty-query
        // search to one anime.
        filters.list.filterIsInstance<AnimeFilter.CheckBox>().single().state = true
        val found = source.getSearchAnime(1, "", filters)
        assertEquals(listOf("Moss and Marrow"), found.animes.map { it.title })

        val details = source.getAnimeDetails(found.animes.single())
        assertTrue(details.initialized)
        assertEquals("Oddfellow Frames", details.author)
        val episode = source.getEpisodeList(details).first()
        val videos = source.getVideoList(episode)
        val hosters = source.getHosterList(episode)
        assertEquals(listOf("Harbor", "Lighthouse"), hosters.map { it.hosterName })
        val fromHoster = source.getVideoList(hosters[1])
        assertTrue(fromHoster.isNotEmpty())
        // The episode's videos include every hoster's, each with a quality starting with its
        // hoster's name, so the Lighthouse hoster's videos have to equal that subset in the same
        // order.
        assertEquals(videos.filter { it.quality.startsWith("Lighthouse") }.map { it.videoUrl }, fromHoster.map { it.videoUrl })

        // A hoster that carries its videos, or one that this source didn't make, needs no call.
        val carried = listOf(Video("/e", "480p", null))
        assertEquals(carried, source.getVideoList(Hoster("Kept", videoList = carried)))
        // A hoster whose internalData is not JSON yields an empty list instead of an error.
        assertEquals(emptyList<Video>(), source.getVideoList(Hoster("Foreign", internalData = "not json")))
    }
}
