/*
 * One page of anime listing results; hasNextPage says whether another page exists.
 */
package eu.kanade.tachiyomi.animesource.model

data class AnimesPage(val animes: List<SAnime>, val hasNextPage: Boolean)
