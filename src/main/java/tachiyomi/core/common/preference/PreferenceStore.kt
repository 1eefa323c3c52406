/*
 * Hands out typed Preference objects by key, each with a default that is returned when nothing is
 * stored.
 */
package tachiyomi.core.common.preference

interface PreferenceStore {
    fun getString(key: String, defaultValue: String = ""): Preference<String>

    fun getLong(key: String, defaultValue: Long = 0): Preference<Long>

    fun getBoolean(key: String, defaultValue: Boolean = false): Preference<Boolean>

    /** Every value that is set, by key. */
    fun getAll(): Map<String, *>
}
