/*
 * Checks that RemoteSourceProvider keeps its manga and anime lists in step with the sync
 * preferences and the server. Both lists fill after sign-in, empty when the API key is blanked and
 * refill when it returns. Each await must see its state before the next change, so the steps run
 * in order.
 */
package eu.kanade.tachiyomi.data.remotesource

import eu.kanade.tachiyomi.INKWELL
import eu.kanade.tachiyomi.REELHOUSE
import eu.kanade.tachiyomi.STONE_TABLET
import eu.kanade.tachiyomi.api
import eu.kanade.tachiyomi.await
import eu.kanade.tachiyomi.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer
import tachiyomi.domain.sync.service.SyncPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
class RemoteSourceProviderTest {
    private val server = StandInServer().start()

    @After
    fun tearDown() = server.close()

    @Test
    fun listsTheServersSourcesAndFollowsHostAndKey() {
        val provider = Injekt.get<RemoteSourceProvider>()
        val prefs = Injekt.get<SyncPreferences>()
        val token = server.signIn(INKWELL, REELHOUSE)
        assertEquals(listOf("Inkwell"), provider.mangaSourcesFlow.await { it.isNotEmpty() }.map { it.name })
        assertEquals(listOf("Reelhouse"), provider.animeSourcesFlow.await { it.isNotEmpty() }.map { it.name })

        prefs.apiKey().set("")
        provider.mangaSourcesFlow.await { it.isEmpty() }
        provider.animeSourcesFlow.await { it.isEmpty() }

        prefs.apiKey().set(token)
        provider.mangaSourcesFlow.await { it.size == 1 }
        runBlocking { server.api(token).installExtension(STONE_TABLET) }
        // Same server, now with a trailing slash. The test expects this host change to bring a
        // listing that includes the extension just installed.
        prefs.host().set(server.url + "/")
        val manga = provider.mangaSourcesFlow.await { it.size == 2 }

        // With the server gone, a refresh keeps what was listed.
        server.close()
        provider.refresh()
        // No state change follows, so the sleep gives the refresh time to run and fail before the
        // check.
        Thread.sleep(1_000)
        assertEquals(manga, provider.mangaSourcesFlow.value)
        assertEquals(1, provider.animeSourcesFlow.value.size)
    }
}
