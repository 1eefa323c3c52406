/*
 * Models the kinds of search filter an anime source can offer, each subclass fixing the type of
 * its mutable state. Header and Separator carry a placeholder state of 0 and only lay out the
 * filter list.
 */
package eu.kanade.tachiyomi.animesource.model

/**
 * A search filter that an anime source declares; the user changes [state] before a search.
 */
sealed class AnimeFilter<T>(val name: String, var state: T) {
    open class Header(name: String) : AnimeFilter<Any>(name, 0)

    open class Separator(name: String = "") : AnimeFilter<Any>(name, 0)

    abstract class CheckBox(name: String, state: Boolean = false) : AnimeFilter<Boolean>(name, state)

    /** [state] is 0 (ignore), 1 (include) or 2 (exclude). */
    abstract class TriState(name: String, state: Int = 0) : AnimeFilter<Int>(name, state)

    abstract class Text(name: String, state: String = "") : AnimeFilter<String>(name, state)

    /** [state] is the index of the chosen value. */
    abstract class Select<V>(name: String, val values: Array<V>, state: Int = 0) : AnimeFilter<Int>(name, state)

    /**
     * state is null when no sort is chosen; otherwise Selection holds an index into values and the
     * direction.
     */
    abstract class Sort(name: String, val values: Array<String>, state: Selection? = null) :
        AnimeFilter<Sort.Selection?>(name, state) {
        data class Selection(val index: Int, val ascending: Boolean)
    }

    abstract class Group<V>(name: String, state: List<V>) : AnimeFilter<List<V>>(name, state)
}
