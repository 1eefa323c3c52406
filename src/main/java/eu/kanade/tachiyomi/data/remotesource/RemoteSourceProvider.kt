/*
 * Loads the server's source list and publishes it as manga and anime source objects through two
 * state flows that start empty. Loads run as coroutines on an IO scope, triggered by the
 * constructor, by the public refresh call, or by a change to either preference. All three paths
 * end in the same private loader, so separate loads can overlap and each flow keeps whichever
 * write lands last.
 */
package eu.kanade.tachiyomi.data.remotesource

import eu.kanade.tachiyomi.animesource.AnimeSource
import eu.kanade.tachiyomi.source.MangaSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import tachiyomi.domain.sync.service.SyncPreferences

/**
 * Provider that caches the list of available remote sources.
 *
 * It observes preference changes for host/api key and refreshes automatically. Consumers
 * can subscribe to [mangaSourcesFlow]/[animeSourcesFlow] to get updates.
 */
class RemoteSourceProvider(
    private val syncPreferences: SyncPreferences,
) {
    /**
     * Passes lambdas instead of fixed strings, so the client is not bound to the values at
     * construction time.
     */
    private val api = RemoteSourceApi(
        baseUrlProvider = { syncPreferences.host().get() },
        tokenProvider = { syncPreferences.apiKey().get() },
    )

    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    private val _mangaSources = MutableStateFlow<List<MangaSource>>(emptyList())
    val mangaSourcesFlow: StateFlow<List<MangaSource>> = _mangaSources.asStateFlow()

    private val _animeSources = MutableStateFlow<List<AnimeSource>>(emptyList())
    val animeSourcesFlow: StateFlow<List<AnimeSource>> = _animeSources.asStateFlow()

    init {
        // initial load
        refresh()

        // watch host/api key changes
        scope.launch {
            // A change to either preference reloads inside this one collector, so reloads started
            // here run one after another.
            merge(
                syncPreferences.host().changes(),
                syncPreferences.apiKey().changes(),
            ).collect {
                refreshInternal()
            }
        }
    }

    fun refresh() {
        scope.launch {
            refreshInternal()
        }
    }

    private suspend fun refreshInternal() {
        // Clearing both lists keeps sources from a previously configured server from staying
        // visible.
        if (!syncPreferences.isConfigured()) {
            _mangaSources.value = emptyList()
            _animeSources.value = emptyList()
            return
        }

        // Any failure returns early and leaves the previous lists in place, so a failed request
        // keeps the last good result.
        val sources = try {
            api.listSources()
        } catch (t: Throwable) {
            return
        }

        // Only entries whose kind is exactly "manga" and whose id parses as a Long are kept; for
        // example, "123" becomes 123L, while "abc" is dropped silently.
        _mangaSources.value = sources
            .filter { it.kind == "manga" }
            .mapNotNull { dto ->
                val id = dto.id.toLongOrNull() ?: return@mapNotNull null
                RemoteMangaHttpSource(
                    id = id,
                    name = dto.name,
                    lang = dto.lang,
                    supportsLatest = dto.supportsLatest,
                    api = api,
                )
            }

        // Same rule for anime; an entry of any other kind appears in neither list.
        _animeSources.value = sources
            .filter { it.kind == "anime" }
            .mapNotNull { dto ->
                val id = dto.id.toLongOrNull() ?: return@mapNotNull null
                RemoteAnimeHttpSource(
                    id = id,
                    name = dto.name,
                    lang = dto.lang,
                    supportsLatest = dto.supportsLatest,
                    api = api,
                )
            }
    }
}
