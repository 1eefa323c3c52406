/*
 * Fetches the remote sources once, when the model is created, keeps only the configurable ones,
 * and publishes them or an error message. There is no reload method, so a failed load stays on
 * screen until a new model is built.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import eu.kanade.tachiyomi.data.remotesource.RemoteSourceApi
import eu.kanade.tachiyomi.data.remotesource.WSource
import kotlinx.coroutines.flow.update
import tachiyomi.core.common.util.lang.launchIO
import tachiyomi.domain.sync.service.SyncPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Lists configurable remote sources, sorted by name and then language.
 */
class RemoteSourceSettingsScreenModel(
    syncPreferences: SyncPreferences = Injekt.get(),
) : StateScreenModel<RemoteSourceSettingsScreenModel.State>(State()) {

    private val api = RemoteSourceApi(
        baseUrlProvider = { syncPreferences.host().get() },
        tokenProvider = { syncPreferences.apiKey().get() },
    )

    data class State(
        val loading: Boolean = true,
        val sources: List<WSource> = emptyList(),
        val error: String? = null,
    )

    init {
        screenModelScope.launchIO {
            try {
                // Names are compared in lower case, with the language as tie-breaker: "beta/en",
                // "Alpha/ja" and "alpha/en" sort as alpha/en, Alpha/ja, beta/en.
                val sources = api.listSources().filter { it.isConfigurable }.sortedWith(
                    compareBy({ it.name.lowercase() }, { it.lang }),
                )
                mutableState.update { it.copy(loading = false, sources = sources) }
            } catch (e: Exception) {
                // The loading flag is cleared here too, so the screen stops waiting even when no
                // list arrives.
                mutableState.update { it.copy(loading = false, error = e.message ?: "Failed to load") }
            }
        }
    }
}
