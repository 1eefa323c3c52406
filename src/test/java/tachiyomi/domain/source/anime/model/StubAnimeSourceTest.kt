/*
 * Checks StubAnimeSource. Its text form is the name with the upper-cased language, or just the id
 * when the language is empty; from keeps that form; and every fetch throws
 * AnimeSourceNotInstalledException.
 */
package tachiyomi.domain.source.anime.model

import eu.kanade.tachiyomi.animesource.model.SAnime
import eu.kanade.tachiyomi.animesource.model.SEpisode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class StubAnimeSourceTest {
    @Test
    fun showsItsNameAndRefusesToFetch() {
        val stub = StubAnimeSource(id = 42L, lang = "en", name = "Gone")
        assertEquals("Gone (EN)", stub.toString())
        assertEquals("42", StubAnimeSource(id = 42L, lang = "", name = "Gone").toString())
        assertEquals("Gone (EN)", StubAnimeSource.from(stub).toString())
        // Each fetch is wrapped as a suspending lambda so one loop can check all four.
        listOf<suspend () -> Any>(
            { stub.getAnimeDetails(SAnime.create()) },
            { stub.getSeasonList(SAnime.create()) },
            { stub.getEpisodeList(SAnime.create()) },
            { stub.getVideoList(SEpisode.create()) },
        ).forEach { fetch ->
            assertThrows(AnimeSourceNotInstalledException::class.java) { runBlocking { fetch() } }
        }
    }
}
