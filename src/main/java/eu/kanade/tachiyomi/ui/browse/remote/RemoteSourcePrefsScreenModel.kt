/*
 * Keeps the preference list for one remote source in screen state, lets the UI change single
 * entries in memory, and sends the whole edited list back to the server when save is called.
 * Loading and saving each run on an IO coroutine, set their own busy flag, and clear the error
 * text before setting it again on failure. Edits change only local state until save succeeds.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import eu.kanade.tachiyomi.data.remotesource.RemoteSourceApi
import eu.kanade.tachiyomi.data.remotesource.RemoteSourceProvider
import eu.kanade.tachiyomi.data.remotesource.WPref
import kotlinx.coroutines.flow.update
import tachiyomi.core.common.util.lang.launchIO
import tachiyomi.domain.sync.service.SyncPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Loads [WPref] entries for one remote source, applies field edits locally,
 * and persists them through the API on [save].
 */
class RemoteSourcePrefsScreenModel(
    private val sourceId: Long,
    syncPreferences: SyncPreferences = Injekt.get(),
    private val provider: RemoteSourceProvider = Injekt.get(),
) : StateScreenModel<RemoteSourcePrefsScreenModel.State>(State()) {

    /**
     * The host and key are passed as lambdas, so their current values are read whenever the API
     * invokes them, not captured when this model is built.
     */
    private val api = RemoteSourceApi(
        baseUrlProvider = { syncPreferences.host().get() },
        tokenProvider = { syncPreferences.apiKey().get() },
    )

    data class State(
        val loading: Boolean = true,
        val prefs: List<WPref> = emptyList(),
        val saving: Boolean = false,
        val error: String? = null,
    )

    init {
        load()
    }

    fun load() {
        screenModelScope.launchIO {
            // Clearing the error first means a retry hides the old failure message while the
            // request is pending.
            mutableState.update { it.copy(loading = true, error = null) }
            try {
                val list = api.getPreferences(sourceId)
                mutableState.update { it.copy(prefs = list, loading = false) }
            } catch (e: Exception) {
                // A failed reload leaves the previously loaded prefs in place, because copy only
                // replaces the error and loading fields.
                mutableState.update { it.copy(error = e.message ?: "Failed to load", loading = false) }
            }
        }
    }

    /**
     * Rewrites every pref whose key matches and keeps the list order; with prefs [a, b], edit("a")
     * transforms only a, and an unknown key leaves the list unchanged.
     */
    private fun edit(key: String, transform: (WPref) -> WPref) {
        mutableState.update { s ->
            s.copy(prefs = s.prefs.map { if (it.key == key) transform(it) else it })
        }
    }

    fun setValue(key: String, value: String) = edit(key) { it.copy(value = value) }

    fun setChecked(key: String, checked: Boolean) = edit(key) { it.copy(checked = checked) }

    /** Adds or removes one value of a multi-select pref, without duplicates. */
    fun toggleMulti(key: String, entryValue: String, on: Boolean) = edit(key) { p ->
        p.copy(
            values = if (on) (p.values + entryValue).distinct() else p.values - entryValue,
        )
    }

    /** Persist edited values; on success the provider is refreshed and [onDone] runs. */
    fun save(onDone: () -> Unit) {
        screenModelScope.launchIO {
            mutableState.update { it.copy(saving = true, error = null) }
            try {
                // The prefs are read from state when the request starts, so edits made while it is
                // in flight are not sent.
                val saved = api.putPreferences(sourceId, state.value.prefs)
                // The list returned by the server replaces the local one, so any values it changed
                // are shown.
                mutableState.update { it.copy(prefs = saved, saving = false) }
                // The provider is refreshed and onDone is called only after a successful put, and
                // both run on the IO coroutine.
                provider.refresh()
                onDone()
            } catch (e: Exception) {
                mutableState.update { it.copy(saving = false, error = e.message ?: "Save failed") }
            }
        }
    }
}
