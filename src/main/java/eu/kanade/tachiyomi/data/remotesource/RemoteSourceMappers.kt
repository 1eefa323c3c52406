/*
 * Converts between the source model types (manga, chapters, pages, anime, episodes, their result
 * pages and filter lists) and the W-prefixed wire types, in both directions, holding no state.
 * Outgoing values go through toWire or toWFilters/toWAnimeFilters, and incoming ones are rebuilt
 * with toModel or the filter-list builders. Filters travel as WFilter records tagged by a type
 * string; the tags written by toWFilter must match the ones read by toMangaFilter and
 * toAnimeFilter, or a filter comes back as a plain header. Manga and anime code paths mirror each
 * other line for line.
 */
package eu.kanade.tachiyomi.data.remotesource

import eu.kanade.tachiyomi.animesource.model.AnimeFilter
import eu.kanade.tachiyomi.animesource.model.AnimeFilterList
import eu.kanade.tachiyomi.animesource.model.AnimeUpdateStrategy
import eu.kanade.tachiyomi.animesource.model.AnimesPage
import eu.kanade.tachiyomi.animesource.model.SAnime
import eu.kanade.tachiyomi.animesource.model.SEpisode
import eu.kanade.tachiyomi.source.model.Filter
import eu.kanade.tachiyomi.source.model.FilterList
import eu.kanade.tachiyomi.source.model.MangasPage
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga
import eu.kanade.tachiyomi.source.model.UpdateStrategy

// ── Model → Wire ──────────────────────────────────────────────────

fun SManga.toWire(): WManga =
    WManga(
        url,
        title,
        artist,
        author,
        description,
        genre,
        status,
        thumbnail_url,
        update_strategy.name,
        initialized,
    )

/**
 * Arguments are positional, so their order must follow the WChapter constructor's parameter order
 * exactly.
 */
fun SChapter.toWire(): WChapter =
    WChapter(url, name, date_upload, chapter_number, scanlator)

/**
 * toModel on WPage rebuilds the page from the same three fields, index, url and imageUrl.
 */
fun Page.toWire(): WPage =
    WPage(index, url, imageUrl)

/**
 * update_strategy goes out as the enum constant's name string, such as ALWAYS_UPDATE, and toModel
 * parses it back with valueOf.
 */
fun SAnime.toWire(): WAnime =
    WAnime(
        url,
        title,
        artist,
        author,
        description,
        genre,
        status,
        thumbnail_url,
        update_strategy.name,
        initialized,
    )

/**
 * Unlike chapters, episodes also carry fillermark, summary and preview_url, and each one is
 * restored by WEpisode.toModel.
 */
fun SEpisode.toWire(): WEpisode =
    WEpisode(
        url,
        name,
        date_upload,
        episode_number,
        scanlator,
        fillermark,
        summary,
        preview_url,
    )

// ── Wire → Model ──────────────────────────────────────────────────

fun WManga.toModel(): SManga =
    SManga.create().also {
        it.url = url
        it.title = title
        it.artist = artist
        it.author = author
        it.description = description
        it.genre = genre
        it.status = status
        it.thumbnail_url = thumbnailUrl
        // valueOf throws for a name with no matching constant; runCatching turns that failure into
        // ALWAYS_UPDATE instead of failing the whole conversion.
        it.update_strategy = runCatching { UpdateStrategy.valueOf(updateStrategy) }
            .getOrDefault(UpdateStrategy.ALWAYS_UPDATE)
        it.initialized = initialized
    }

fun WChapter.toModel(): SChapter =
    SChapter.create().also {
        it.url = url
        it.name = name
        it.date_upload = dateUpload
        it.chapter_number = chapterNumber
        it.scanlator = scanlator
    }

fun WPage.toModel(): Page =
    Page(index = index, url = url, imageUrl = imageUrl)

fun WAnime.toModel(): SAnime =
    SAnime.create().also {
        it.url = url
        it.title = title
        it.artist = artist
        it.author = author
        it.description = description
        it.genre = genre
        it.status = status
        it.thumbnail_url = thumbnailUrl
        // Same fallback as for manga: an unknown strategy name becomes
        // AnimeUpdateStrategy.ALWAYS_UPDATE.
        it.update_strategy = runCatching { AnimeUpdateStrategy.valueOf(updateStrategy) }
            .getOrDefault(AnimeUpdateStrategy.ALWAYS_UPDATE)
        it.initialized = initialized
    }

fun WEpisode.toModel(): SEpisode =
    SEpisode.create().also {
        it.url = url
        it.name = name
        it.date_upload = dateUpload
        it.episode_number = episodeNumber
        it.scanlator = scanlator
        it.fillermark = fillermark
        it.summary = summary
        it.preview_url = previewUrl
    }

/**
 * Entries are converted one by one with WManga.toModel, keeping their order, and hasNextPage is
 * copied unchanged.
 */
fun WMangasPage.toModel(): MangasPage =
    MangasPage(
        mangas = mangas.map { it.toModel() },
        hasNextPage = hasNextPage,
    )

/**
 * Mirrors the manga page conversion, using WAnime.toModel for each entry.
 */
fun WAnimesPage.toModel(): AnimesPage =
    AnimesPage(
        animes = animes.map { it.toModel() },
        hasNextPage = hasNextPage,
    )

// ── FilterList: Wire ↔ Manga domain model ────────────────────────

fun List<WFilter>.toMangaFilterList(): FilterList = FilterList(map { it.toMangaFilter() })

/**
 * Kinds built with object expressions get anonymous subclasses carrying the sent state. A negative
 * sortIndex means no selection: sortIndex 2 with sortAsc true gives Selection(2, true), while -1
 * gives a null state. Groups recurse through children. Any unknown type string becomes a Header
 * with the same name, so its state is lost.
 */
private fun WFilter.toMangaFilter(): Filter<*> = when (type) {
    "header" -> Filter.Header(name)
    "separator" -> Filter.Separator(name)
    "checkbox" -> object : Filter.CheckBox(name, bool) {}
    "tristate" -> object : Filter.TriState(name, tri) {}
    "text" -> object : Filter.Text(name, text) {}
    "select" -> object : Filter.Select<String>(name, values.toTypedArray(), select) {}
    "sort" -> object : Filter.Sort(
        name,
        values.toTypedArray(),
        if (sortIndex >= 0) Filter.Sort.Selection(sortIndex, sortAsc) else null,
    ) {}
    "group" -> object : Filter.Group<Filter<*>>(name, children.map { it.toMangaFilter() }) {}
    else -> Filter.Header(name)
}

/**
 * Each filter is converted in order; the private toWFilter below is chosen by the Filter receiver
 * type.
 */
fun List<Filter<*>>.toWFilters(): List<WFilter> = map { it.toWFilter() }

/**
 * Each state is read as the type that goes with the filter kind; a mismatch throws
 * ClassCastException rather than being skipped. Filter subclasses not matched below are sent as a
 * plain header, dropping their state.
 */
private fun Filter<*>.toWFilter(): WFilter = when (this) {
    is Filter.Header -> WFilter(type = "header", name = name)
    is Filter.Separator -> WFilter(type = "separator", name = name)
    is Filter.CheckBox -> WFilter(type = "checkbox", name = name, bool = state)
    is Filter.TriState -> WFilter(type = "tristate", name = name, tri = state)
    is Filter.Text -> WFilter(type = "text", name = name, text = state)
    is Filter.Select<*> -> WFilter(type = "select", name = name, values = values.map { it.toString() }, select = state)
    is Filter.Sort -> {
        // A null or non-Selection state gives sortIndex -1 and sortAsc false, which toMangaFilter
        // reads back as no selection.
        val sel = state as? Filter.Sort.Selection
        WFilter(
            type = "sort",
            name = name,
            values = values.toList(),
            sortIndex = sel?.index ?: -1,
            sortAsc = sel?.ascending ?: false,
        )
    }
    is Filter.Group<*> -> WFilter(
        type = "group",
        name = name,
        children = (state as? List<*>)?.filterIsInstance<Filter<*>>()?.map { it.toWFilter() } ?: emptyList(),
    )
    else -> WFilter(type = "header", name = name)
}

// ── FilterList: Wire ↔ Anime domain model ────────────────────────

fun List<WFilter>.toAnimeFilterList(): AnimeFilterList = AnimeFilterList(map { it.toAnimeFilter() })

/**
 * Same tag table and fallbacks as toMangaFilter, but it builds AnimeFilter types, so a list must
 * be decoded with the builder for its own domain.
 */
private fun WFilter.toAnimeFilter(): AnimeFilter<*> = when (type) {
    "header" -> AnimeFilter.Header(name)
    "separator" -> AnimeFilter.Separator(name)
    "checkbox" -> object : AnimeFilter.CheckBox(name, bool) {}
    "tristate" -> object : AnimeFilter.TriState(name, tri) {}
    "text" -> object : AnimeFilter.Text(name, text) {}
    "select" -> object : AnimeFilter.Select<String>(name, values.toTypedArray(), select) {}
    "sort" -> object : AnimeFilter.Sort(
        name,
        values.toTypedArray(),
        if (sortIndex >= 0) AnimeFilter.Sort.Selection(sortIndex, sortAsc) else null,
    ) {}
    "group" -> object : AnimeFilter.Group<AnimeFilter<*>>(name, children.map { it.toAnimeFilter() }) {}
    else -> AnimeFilter.Header(name)
}

/**
 * Resolves to the AnimeFilter overload of toWFilter below, not the manga one, because of the
 * receiver type.
 */
fun List<AnimeFilter<*>>.toWAnimeFilters(): List<WFilter> = map { it.toWFilter() }

/**
 * Select values are sent through toString, so a Select over non-String values returns as
 * Select<String>. Group children are taken only from the elements of a List state that are
 * AnimeFilter instances; any other state gives no children.
 */
private fun AnimeFilter<*>.toWFilter(): WFilter = when (this) {
    is AnimeFilter.Header -> WFilter(type = "header", name = name)
    is AnimeFilter.Separator -> WFilter(type = "separator", name = name)
    is AnimeFilter.CheckBox -> WFilter(type = "checkbox", name = name, bool = state)
    is AnimeFilter.TriState -> WFilter(type = "tristate", name = name, tri = state)
    is AnimeFilter.Text -> WFilter(type = "text", name = name, text = state)
    is AnimeFilter.Select<*> -> WFilter(type = "select", name = name, values = values.map { it.toString() }, select = state)
    is AnimeFilter.Sort -> {
        // As in the manga version, a missing selection is encoded as sortIndex -1 with sortAsc
        // false.
        val sel = state as? AnimeFilter.Sort.Selection
        WFilter(
            type = "sort",
            name = name,
            values = values.toList(),
            sortIndex = sel?.index ?: -1,
            sortAsc = sel?.ascending ?: false,
        )
    }
    is AnimeFilter.Group<*> -> WFilter(
        type = "group",
        name = name,
        children = (state as? List<*>)?.filterIsInstance<AnimeFilter<*>>()?.map { it.toWFilter() } ?: emptyList(),
    )
    else -> WFilter(type = "header", name = name)
}
