/*
 * Wraps the filters a manga source hands to a search; empty by default.
 */
package eu.kanade.tachiyomi.source.model

class FilterList(val list: List<Filter<*>> = emptyList())
