/*
 * One page of manga listing results; hasNextPage says whether another page exists.
 */
package eu.kanade.tachiyomi.source.model

data class MangasPage(val mangas: List<SManga>, val hasNextPage: Boolean)
