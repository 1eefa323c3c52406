/*
 * Lists the server's configurable sources from RemoteSourceSettingsScreenModel's state and opens
 * RemoteSourcePrefsScreen for the one tapped. The content goes in the same order as the prefs
 * screen. A spinner shows while loading, then an error line, then an empty message when there are
 * neither sources nor an error, then one row per source.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import eu.kanade.presentation.components.AppBar
import eu.kanade.presentation.util.Screen
import tachiyomi.presentation.core.components.material.Scaffold
import tachiyomi.presentation.core.screens.LoadingScreen

/** The server's configurable sources; a tap opens one source's preferences. */
class RemoteSourceSettingsScreen : Screen() {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps this model while the screen is on the stack, so coming back
        // from a source's prefs reuses its state instead of building a new model.
        val screenModel = rememberScreenModel { RemoteSourceSettingsScreenModel() }
        val state by screenModel.state.collectAsState()

        Scaffold(
            topBar = { scrollBehavior ->
                AppBar(title = "Remote source settings", navigateUp = navigator::pop, scrollBehavior = scrollBehavior)
            },
        ) { paddingValues ->
            if (state.loading) {
                LoadingScreen(modifier = Modifier.padding(paddingValues))
                // Returning here means only the spinner is drawn while loading.
                return@Scaffold
            }
            LazyColumn(contentPadding = paddingValues) {
                state.error?.let { error ->
                    item { Text(error, modifier = Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
                }
                if (state.sources.isEmpty() && state.error == null) {
                    item {
                        Text(
                            text = "No configurable sources installed.",
                            modifier = Modifier.padding(16.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                // Rows are keyed by source id, which has to be unique in the list. The id is
                // converted to Long because the prefs screen takes a Long.
                items(items = state.sources, key = { it.id }) { source ->
                    ListItem(
                        headlineContent = { Text(source.name) },
                        supportingContent = { Text(source.lang) },
                        modifier = Modifier.clickable { navigator.push(RemoteSourcePrefsScreen(source.id.toLong())) },
                    )
                }
            }
        }
    }
}
