/*
 * Declares what every manga source exposes: an identity and suspend calls that fetch a manga's
 * details, its chapters and a chapter's pages.
 */
package eu.kanade.tachiyomi.source

import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.source.model.SChapter
import eu.kanade.tachiyomi.source.model.SManga

/**
 * A source of manga: its identity and what it fetches for one entry.
 */
interface MangaSource {
    val id: Long
    val name: String
    val lang: String

    suspend fun getMangaDetails(manga: SManga): SManga

    suspend fun getChapterList(manga: SManga): List<SChapter>

    suspend fun getPageList(chapter: SChapter): List<Page>
}
