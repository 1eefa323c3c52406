/*
 * Wraps the filters an anime source hands to a search; empty by default.
 */
package eu.kanade.tachiyomi.animesource.model

class AnimeFilterList(val list: List<AnimeFilter<*>> = emptyList())
