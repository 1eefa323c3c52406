/*
 * Checks the conversions between wire filters and model filters for both manga and anime. A list
 * holding every filter type has to come back equal after a round trip, and an unknown type turns
 * into a header. Update strategies also survive a round trip, and an unknown name falls back to
 * ALWAYS_UPDATE.
 */
package eu.kanade.tachiyomi.data.remotesource

import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import eu.kanade.tachiyomi.animesource.model.SAnime
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import org.junit.Assert.assertEquals
import org.junit.Test

class RemoteSourceMappersTest {
    /**
     * Every handled type appears with non-default state, plus a sort with no values or selection
     * and a group with a nested checkbox, so a mapper that drops any field fails the equality.
     */
    private val filters = listOf(
        WFilter(type = "header", name = "Narrow"),
        WFilter(type = "separator"),
        WFilter(type = "checkbox", name = "Done", bool = true),
        WFilter(type = "tristate", name = "Tri", tri = 2),
        WFilter(type = "text", name = "Author", text = "Ann"),
        WFilter(type = "select", name = "Genre", values = listOf("Any", "Drama"), select = 1),
        WFilter(type = "sort", name = "Sort", values = listOf("Popularity", "Title"), sortIndex = 1, sortAsc = true),
        WFilter(type = "sort", name = "Unsorted"),
        WFilter(type = "group", name = "Group", children = listOf(WFilter(type = "checkbox", name = "A", bool = true))),
    )

    @Test
    fun filterStateSurvivesTheRoundTripBothWays() {
        assertEquals(filters, filters.toMangaFilterList().list.toWFilters())
        assertEquals(filters, filters.toAnimeFilterList().list.toWAnimeFilters())
    }

    @Test
    fun anUnknownFilterTypeBecomesAHeader() {
        // Only the name survives, and select = 3 is dropped, since a header holds no state.
        val unknown = listOf(WFilter(type = "slider", name = "Year", select = 3))
        assertEquals(listOf(WFilter(type = "header", name = "Year")), unknown.toMangaFilterList().list.toWFilters())
        assertEquals(listOf(WFilter(type = "header", name = "Year")), unknown.toAnimeFilterList().list.toWAnimeFilters())
    }

    @Test
    fun updateStrategySurvivesTheRoundTripAndAnUnknownOneFallsBack() {
        val anime = SAnime.create().apply { url = "/a"; title = "A"; update_strategy = AnimeUpdateStrategy.ONLY_FETCH_ONCE }
        assertEquals(AnimeUpdateStrategy.ONLY_FETCH_ONCE, anime.toWire().toModel().update_strategy)
        val manga = SManga.create().apply { url = "/m"; title = "M"; update_strategy = UpdateStrategy.ONLY_FETCH_ONCE }
        assertEquals(UpdateStrategy.ONLY_FETCH_ONCE, manga.toWire().toModel().update_strategy)
        // NEVER is not a strategy name these mappers know, so both kinds fall back to
        // ALWAYS_UPDATE.
        assertEquals(AnimeUpdateStrategy.ALWAYS_UPDATE, WAnime("/a", "A", updateStrategy = "NEVER").toModel().update_strategy)
        assertEquals(UpdateStrategy.ALWAYS_UPDATE, WManga("/m", "M", updateStrategy = "NEVER").toModel().update_strategy)
    }
}
