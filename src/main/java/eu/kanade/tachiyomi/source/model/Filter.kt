/*
 * Models the kinds of search filter a manga source can offer, each subclass fixing the type of its
 * mutable state. Header and Separator carry a placeholder state of 0 and only lay out the filter
 * list.
 */
package eu.kanade.tachiyomi.source.model

/**
 * A search filter that a source declares; the user changes [state] before a search.
 */
sealed class Filter<T>(val name: String, var state: T) {
    open class Header(name: String) : Filter<Any>(name, 0)

    open class Separator(name: String = "") : Filter<Any>(name, 0)

    abstract class CheckBox(name: String, state: Boolean = false) : Filter<Boolean>(name, state)

    /** [state] is 0 (ignore), 1 (include) or 2 (exclude). */
    abstract class TriState(name: String, state: Int = 0) : Filter<Int>(name, state)

    abstract class Text(name: String, state: String = "") : Filter<String>(name, state)

    /** [state] is the index of the chosen value. */
    abstract class Select<V>(name: String, val values: Array<V>, state: Int = 0) : Filter<Int>(name, state)

    /**
     * state is null when no sort is chosen; otherwise Selection holds an index into values and the
     * direction.
     */
    abstract class Sort(name: String, val values: Array<String>, state: Selection? = null) :
        Filter<Sort.Selection?>(name, state) {
        data class Selection(val index: Int, val ascending: Boolean)
    }

    abstract class Group<V>(name: String, state: List<V>) : Filter<List<V>>(name, state)
}
