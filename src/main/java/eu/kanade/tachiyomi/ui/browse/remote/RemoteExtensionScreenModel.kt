/*
 * Backs a screen that lists extensions and repositories held on a remote server, and lets the user
 * install or uninstall extensions and add or remove repos. Each action launches an IO coroutine
 * that marks state busy, clears the error, calls RemoteSourceApi, and then writes the lists the
 * server returns into the single State flow. On an exception it stores the message and drops the
 * busy mark instead. Install, uninstall and repo removal end by calling provider.refresh() so
 * other code sees the change. Search filtering happens in derived State properties, not on the
 * server.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import eu.kanade.tachiyomi.data.remotesource.RemoteSourceApi
import eu.kanade.tachiyomi.data.remotesource.RemoteSourceProvider
import eu.kanade.tachiyomi.data.remotesource.WExtension
import kotlinx.coroutines.flow.update
import tachiyomi.core.common.util.lang.launchIO
import tachiyomi.domain.sync.service.SyncPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

class RemoteExtensionScreenModel(
    private val syncPreferences: SyncPreferences = Injekt.get(),
    private val provider: RemoteSourceProvider = Injekt.get(),
) : StateScreenModel<RemoteExtensionScreenModel.State>(State()) {

    /**
     * Passing lambdas rather than values lets the API read the current host and key whenever it
     * calls them.
     */
    private val api = RemoteSourceApi(
        baseUrlProvider = { syncPreferences.host().get() },
        tokenProvider = { syncPreferences.apiKey().get() },
    )

    data class State(
        val loading: Boolean = true,
        val repos: List<String> = emptyList(),
        val extensions: List<WExtension> = emptyList(),
        val query: String = "",
        val busy: Set<String> = emptySet(), // pkgs with in-flight install/uninstall
        val repoBusy: Boolean = false,
        val error: String? = null,
    ) {
        // Installed extensions, sorted by name.
        val installed: List<WExtension>
            get() = extensions.filter { it.installed }.sortedBy { it.name.lowercase() }

        // Not-installed extensions matching the query: empty until at least
        // 2 characters are typed, then capped at 100 results.
        val searchResults: List<WExtension>
            get() = if (query.length < 2) {
                emptyList()
            } else {
                val q = query.lowercase()
                extensions
                    .filter { !it.installed && (it.name.lowercase().contains(q) || it.lang.contains(q)) }
                    .sortedBy { it.name.lowercase() }
                    .take(100)
            }
    }

    init { load() }

    fun load() {
        screenModelScope.launchIO {
            mutableState.update { it.copy(loading = true, error = null) }
            try {
                // Repos are fetched before extensions. If either call fails, both lists keep their
                // old values and only error is set.
                val repos = api.listRepos()
                val exts = api.listExtensions()
                mutableState.update { it.copy(loading = false, repos = repos, extensions = exts) }
            } catch (e: Exception) {
                mutableState.update { it.copy(loading = false, error = e.message ?: "Failed to load") }
            }
        }
    }

    fun setQuery(q: String) = mutableState.update { it.copy(query = q) }

    fun install(pkg: String) = mutate(pkg) { api.installExtension(pkg) }
    fun uninstall(pkg: String) = mutate(pkg) { api.uninstallExtension(pkg) }

    private fun mutate(pkg: String, op: suspend () -> List<WExtension>) {
        screenModelScope.launchIO {
            // busy is a set, so starting a second action on the same pkg adds nothing, and
            // whichever action finishes first removes it.
            mutableState.update { it.copy(busy = it.busy + pkg, error = null) }
            try {
                val updated = op()
                // The server's full returned list replaces extensions, and the pkg leaves busy in
                // the same atomic update.
                mutableState.update { it.copy(extensions = updated, busy = it.busy - pkg) }
                // Runs only after a successful op, once the new list is already in state.
                provider.refresh()
            } catch (e: Exception) {
                mutableState.update { it.copy(busy = it.busy - pkg, error = e.message ?: "Action failed") }
            }
        }
    }

    fun addRepo(url: String) {
        val clean = url.trim()
        // A blank or whitespace-only URL returns here without touching state or the server.
        if (clean.isEmpty()) return
        screenModelScope.launchIO {
            mutableState.update { it.copy(repoBusy = true, error = null) }
            try {
                val repos = api.addRepo(clean)
                // Re-list so extensions from the added repo show up.
                val exts = api.listExtensions()
                mutableState.update { it.copy(repos = repos, extensions = exts, repoBusy = false) }
            } catch (e: Exception) {
                mutableState.update { it.copy(repoBusy = false, error = e.message ?: "Failed to add repo") }
            }
        }
    }

    fun removeRepo(url: String) {
        screenModelScope.launchIO {
            mutableState.update { it.copy(repoBusy = true, error = null) }
            try {
                val repos = api.removeRepo(url)
                val exts = api.listExtensions()
                mutableState.update { it.copy(repos = repos, extensions = exts, repoBusy = false) }
                provider.refresh()
            } catch (e: Exception) {
                mutableState.update { it.copy(repoBusy = false, error = e.message ?: "Failed to remove repo") }
            }
        }
    }
}
