/*
 * Backs each typed Preference with one key in a SharedPreferences file. The three getters differ
 * only in the read and write functions they hand to AndroidPreference. Every get reads straight
 * from SharedPreferences, set writes through an editor, and changes() turns the change listener
 * into a flow.
 */
package tachiyomi.core.common.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** A [PreferenceStore] over the app's default SharedPreferences. */
class AndroidPreferenceStore(
    context: Context,
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context),
) : PreferenceStore {
    /**
     * SharedPreferences.getString is typed as nullable, so the default is applied again to keep
     * the result a non-null String.
     */
    override fun getString(key: String, defaultValue: String): Preference<String> =
        AndroidPreference(prefs, key, defaultValue, { k, d -> getString(k, d) ?: d }, SharedPreferences.Editor::putString)

    override fun getLong(key: String, defaultValue: Long): Preference<Long> =
        AndroidPreference(prefs, key, defaultValue, SharedPreferences::getLong, SharedPreferences.Editor::putLong)

    override fun getBoolean(key: String, defaultValue: Boolean): Preference<Boolean> =
        AndroidPreference(prefs, key, defaultValue, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)

    override fun getAll(): Map<String, *> = prefs.all
}

private class AndroidPreference<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
    private val read: SharedPreferences.(String, T) -> T,
    private val write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
) : Preference<T> {
    override fun get(): T = prefs.read(key, defaultValue)

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a get
     * right after set already sees the new value.
     */
    override fun set(value: T) = prefs.edit().write(key, value).apply()

    /**
     * The flow emits only on later changes to this key, never the current value. The listener is
     * unregistered once the collector stops.
     */
    override fun changes(): Flow<T> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) trySend(get())
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
