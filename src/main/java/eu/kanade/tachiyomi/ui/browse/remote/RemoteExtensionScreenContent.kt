/*
 * Draws the screen for managing server extensions as one scrolling list. From top to bottom it
 * shows an optional error line, the repo section with an add field and removable URLs, the
 * installed extensions, and a search over the available ones. Everything shown comes from
 * RemoteExtensionScreenModel's state flow, and each control only calls a screen model method; the
 * list redraws when the state changes. state.repoBusy disables every repo control at once, and
 * state.busy holds the packages whose rows show a spinner instead of a button. The small
 * composables at the end give the sections a shared look.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import eu.kanade.tachiyomi.data.remotesource.WExtension
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import eu.kanade.presentation.components.AppBar
import eu.kanade.presentation.util.Screen
import tachiyomi.presentation.core.components.material.Scaffold
import tachiyomi.presentation.core.screens.LoadingScreen

class RemoteExtensionScreen : Screen() {

    @Composable
    override fun Content() {
        // currentOrThrow throws if the screen is shown outside a Voyager Navigator; its pop backs
        // the app bar's arrow.
        val navigator = LocalNavigator.currentOrThrow
        // The lambda runs only when this screen holds no model yet; later recompositions get the
        // same instance.
        val screenModel = rememberScreenModel { RemoteExtensionScreenModel() }
        // Each state the model emits recomposes Content, and every read below uses this one
        // snapshot.
        val state by screenModel.state.collectAsState()
        // Draft repo text lives only in this composition, not in the screen model. It is lost if
        // the composition is recreated.
        var repoInput by remember { mutableStateOf("") }

        // The topBar lambda receives a scroll behavior, which is passed to AppBar unchanged.
        Scaffold(
            topBar = { scrollBehavior ->
                AppBar(
                    title = "Server extensions",
                    navigateUp = navigator::pop,
                    actions = {
                        IconButton(onClick = { screenModel.load() }) {
                            // Refresh calls load and is never disabled, not even while the list is
                            // loading, because the top bar stays visible then.
                            Icon(Icons.Outlined.Refresh, contentDescription = "Refresh")
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { paddingValues ->
            if (state.loading) {
                // While loading, the whole list, including any error, is replaced by the spinner.
                LoadingScreen(modifier = Modifier.padding(paddingValues))
            } else {
                // Scaffold insets go in as contentPadding rather than a modifier, so rows scroll
                // under the bars instead of being clipped.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = paddingValues,
                ) {
                    // When an error is set, it is shown as the first item, above the repo section.
                    state.error?.let { error ->
                        item {
                            // Drawn in the theme's error color, with the same 16dp inset as the
                            // section headers.
                            Text(
                                text = error,
                                modifier = Modifier.padding(16.dp),
                                color = MaterialTheme.colorScheme.error,
                            )
                        }
                    }

                    // --- Repositories ---
                    item {
                        SectionHeader("Repos")
                    }
                    // The field and the Add button share one item, so they scroll as a single row.
                    item {
                        // weight(1f) gives the field all the spare width while the button keeps
                        // its natural size, with 8dp between them.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Disabled during a repo change, so the draft cannot be edited while
                            // one runs. No keyboardActions are given, so pressing Done never calls
                            // addRepo; only the button does.
                            OutlinedTextField(
                                value = repoInput,
                                onValueChange = { repoInput = it },
                                modifier = Modifier.weight(1f),
                                enabled = !state.repoBusy,
                                singleLine = true,
                                label = { Text("Repo URL (GitHub …/index.min.json)") },
                                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                            )
                            // addRepo receives the text before the field is cleared. The button
                            // stays disabled while a repo change is running or the field is blank.
                            Button(
                                onClick = {
                                    screenModel.addRepo(repoInput)
                                    repoInput = ""
                                },
                                enabled = !state.repoBusy && repoInput.isNotBlank(),
                            ) { Text("Add") }
                        }
                    }
                    // Repo URLs are the item keys, so state.repos must not hold the same URL
                    // twice; LazyColumn rejects duplicate keys.
                    items(
                        items = state.repos,
                        key = { it },
                    ) { repoUrl ->
                        RepoListItem(
                            repoUrl = repoUrl,
                            onRemove = { screenModel.removeRepo(repoUrl) },
                            enabled = !state.repoBusy,
                        )
                    }
                    // Dividers are items of their own, with 8dp above and below, so they scroll
                    // with the sections they separate.
                    item { HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp)) }

                    // --- Installed ---
                    item { SectionHeader("Installed (${state.installed.size})") }
                    // The hint sits between the header and the rows, and appears only when there
                    // are no installed entries.
                    if (state.installed.isEmpty()) {
                        item { HintText("No remote extensions installed yet.") }
                    }
                    // A row shows a spinner instead of Uninstall only while its own pkg is in
                    // state.busy; other rows keep their buttons.
                    items(
                        items = state.installed,
                        key = { it.pkg },
                    ) { ext ->
                        InstalledExtensionItemRow(
                            extension = ext,
                            isProcessing = ext.pkg in state.busy,
                            onUninstall = { screenModel.uninstall(ext.pkg) },
                        )
                    }
                    // Closes the installed section the same way the repo section was closed.
                    item { HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp)) }

                    // --- Search available ---
                    item { SectionHeader("Search") }
                    // Unlike repoInput, the query lives in the screen model.
                    item {
                        // The field shows state.query, so typed text appears only after setQuery
                        // puts it into the state; if the query never reached the state, the field
                        // would not change.
                        OutlinedTextField(
                            value = state.query,
                            onValueChange = screenModel::setQuery,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 4.dp),
                            singleLine = true,
                            label = { Text("Search available extensions") },
                        )
                    }
                    when {
                        // The order of these branches matters. A query under 2 characters always
                        // shows the hint. "No match" appears only for a query of 2 or more
                        // characters with no results. Rows from searchResults are still emitted
                        // below in either case.
                        state.query.length < 2 -> item {
                            // The count is the size of state.extensions, for example 'Type at
                            // least 2 characters to search 120 available extensions.'
                            HintText(
                                "Type at least 2 characters to search " +
                                    "${state.extensions.size} available extensions.",
                            )
                        }
                        // For example, query 'a' takes the first branch even with results, while
                        // 'ab' with an empty searchResults lands here.
                        state.searchResults.isEmpty() -> item {
                            HintText("No extensions match your search.")
                        }
                    }
                    // Keys are package names, so each pkg may appear only once in searchResults.
                    // The same holds for installed.
                    items(
                        items = state.searchResults,
                        key = { it.pkg },
                    ) { ext ->
                        SearchResultItem(
                            extension = ext,
                            isInstalled = state.installed.any { it.pkg == ext.pkg },
                            isProcessing = ext.pkg in state.busy,
                            onInstall = { screenModel.install(ext.pkg) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * A section title in the theme's primary color; 16dp above sets it apart from the previous
 * section, and 4dp below keeps it close to its rows.
 */
@Composable
fun SectionHeader(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
    )
}

/**
 * Small secondary text for empty states and search hints, inset 16dp like the headers.
 */
@Composable
fun HintText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * A repo URL row whose delete icon calls onRemove; the caller passes enabled false while a repo
 * change runs, which greys the icon out.
 */
@Composable
private fun RepoListItem(repoUrl: String, onRemove: () -> Unit, enabled: Boolean) {
    ListItem(
        headlineContent = { Text(repoUrl) },
        trailingContent = {
            IconButton(onClick = onRemove, enabled = enabled) {
                Icon(Icons.Filled.Delete, contentDescription = "Remove repo")
            }
        },
    )
}

/**
 * An installed extension's row, where the trailing slot holds either a 24dp spinner or the
 * Uninstall button, never both.
 */
@Composable
private fun InstalledExtensionItemRow(extension: WExtension, isProcessing: Boolean, onUninstall: () -> Unit) {
    ExtensionRow(extension) {
        if (isProcessing) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
            OutlinedButton(onClick = onUninstall) { Text("Uninstall") }
        }
    }
}

/**
 * A search result row, where the spinner takes the button's place while the package is busy.
 */
@Composable
private fun SearchResultItem(extension: WExtension, isInstalled: Boolean, isProcessing: Boolean, onInstall: () -> Unit) {
    ExtensionRow(extension) {
        if (isProcessing) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        } else {
            // Install is disabled for a package already found in state.installed, so an installed
            // extension cannot be installed a second time from here.
            Button(onClick = onInstall, enabled = !isInstalled) { Text("Install") }
        }
    }
}

/** An extension's name, with its language and version below, and [action] at the end. */
@Composable
private fun ExtensionRow(extension: WExtension, action: @Composable () -> Unit) {
    // The supporting line joins language and version, for example lang 'en' and version '1.4' give
    // 'en · 1.4'.
    ListItem(
        headlineContent = { Text(extension.name) },
        supportingContent = { Text("${extension.lang} · ${extension.version}") },
        trailingContent = action,
    )
}
