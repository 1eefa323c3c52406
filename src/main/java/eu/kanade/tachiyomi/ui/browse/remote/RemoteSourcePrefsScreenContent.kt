/*
 * Shows one remote source's preferences in a scrolling list and sends each edit to
 * RemoteSourcePrefsScreenModel, whose state flow drives every redraw. The screen collects that
 * state. It shows a spinner while loading, then an error line, an empty message or one row per
 * pref, picked by the pref's type string. Each widget only renders the pref it is given and passes
 * the pref key and new value to a model callback, so a change appears only once the model emits a
 * new state. The top bar's save action hands the model a callback that pops the screen.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import eu.kanade.presentation.components.AppBar
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.data.remotesource.WPref
import tachiyomi.presentation.core.components.material.Scaffold
import tachiyomi.presentation.core.screens.LoadingScreen

/**
 * One remote source's preferences, each shown by the widget for its type. Edits stay local until
 * Save, which stores them on the server and goes back.
 */
class RemoteSourcePrefsScreen(private val sourceId: Long) : Screen() {

    @Composable
    override fun Content() {
        // currentOrThrow throws when no Voyager navigator is in the composition, so this screen
        // has to be shown inside a Navigator.
        val navigator = LocalNavigator.currentOrThrow
        // rememberScreenModel keeps the same model while the screen is on the stack, so its state
        // is not rebuilt on each recomposition.
        val screenModel = rememberScreenModel { RemoteSourcePrefsScreenModel(sourceId) }
        val state by screenModel.state.collectAsState()

        // Save passes navigator.pop to the model instead of popping here, so leaving the screen is
        // up to save. The button is disabled while state.saving is set, so a second tap can't
        // start another save.
        Scaffold(
            topBar = { scrollBehavior ->
                AppBar(
                    title = "Source settings",
                    navigateUp = navigator::pop,
                    actions = {
                        IconButton(onClick = { screenModel.save { navigator.pop() } }, enabled = !state.saving) {
                            Icon(Icons.Filled.Check, contentDescription = "Save")
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
        ) { paddingValues ->
            if (state.loading) {
                LoadingScreen(modifier = Modifier.padding(paddingValues))
                // Returning from the content lambda skips the list, so only the spinner is drawn
                // until loading ends.
                return@Scaffold
            }
            LazyColumn(contentPadding = paddingValues) {
                // An error goes above the prefs rather than in place of them, so any prefs already
                // in state still show below it.
                state.error?.let { error ->
                    item { Text(error, modifier = Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
                }
                // The empty message needs both no prefs and no error, so a failed load with no
                // prefs shows only the error.
                if (state.prefs.isEmpty() && state.error == null) {
                    item {
                        Text(
                            text = "This source has no configurable settings.",
                            modifier = Modifier.padding(16.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                // Rows are keyed by pref key, which LazyColumn needs to be unique in the list. Any
                // type other than the four handled, unknown ones included, falls to InfoPref and
                // is shown read-only.
                items(items = state.prefs, key = { it.key }) { pref ->
                    when (pref.type) {
                        "switch" -> SwitchPref(pref, screenModel::setChecked)
                        "list" -> ListPref(pref, screenModel::setValue)
                        "text" -> TextPref(pref, screenModel::setValue)
                        "multiselect" -> MultiPref(pref, screenModel::toggleMulti)
                        else -> InfoPref(pref)
                    }
                }
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Individual widget composables
// ---------------------------------------------------------------------------

@Composable
private fun SwitchPref(pref: WPref, onChange: (String, Boolean) -> Unit) {
    // A null checked state counts as off, and tapping the row sends the inverse, the same as
    // flipping the switch.
    val checked = pref.checked ?: false
    ListItem(
        headlineContent = { Text(pref.title ?: pref.key) },
        supportingContent = pref.summary?.let { s -> { Text(s, style = MaterialTheme.typography.bodySmall) } },
        trailingContent = {
            Switch(checked = checked, onCheckedChange = { onChange(pref.key, it) })
        },
        modifier = Modifier.clickable { onChange(pref.key, !checked) }
    )
}

/**
 * Shows the label of the current choice and opens a dropdown of entries on tap. Entries and
 * entryValues are paired by index.
 */
@Composable
private fun ListPref(pref: WPref, onChange: (String, String) -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    // With entries [Any, Drama], entryValues [a, d] and value d, the index is 1 and the label is
    // Drama.
    val currentIdx = pref.entryValues.indexOf(pref.value)
    // A value not found in entryValues gives index -1, so the label falls back to the raw value,
    // or to "—" when no value is set.
    val currentLabel = pref.entries.getOrNull(currentIdx) ?: pref.value ?: "—"
    // The Box holds both the row and the menu, so the DropdownMenu anchors to the row's top-start
    // corner.
    Box(contentAlignment = Alignment.TopStart) {
        ListItem(
            headlineContent = { Text(pref.title ?: pref.key) },
            supportingContent = {
                Text(currentLabel, style = MaterialTheme.typography.bodySmall)
            },
            modifier = Modifier.clickable { expanded = true }
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // When entryValues is shorter than entries, an entry with no value at its index only
            // closes the menu and never calls onChange.
            pref.entries.forEachIndexed { i, label ->
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        pref.entryValues.getOrNull(i)?.let { onChange(pref.key, it) }
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * onChange is called on every keystroke, and singleLine keeps Enter from adding line breaks.
 */
@Composable
private fun TextPref(pref: WPref, onChange: (String, String) -> Unit) {
    // The field always shows pref.value, so typed text stays visible only once the caller passes
    // back an updated pref.
    OutlinedTextField(
        value = pref.value ?: "",
        onValueChange = { onChange(pref.key, it) },
        label = { Text(pref.title ?: pref.key) },
        supportingText = pref.summary?.let { s -> { Text(s) } },
        singleLine = true,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    )
}

/**
 * Shows the pref's title and one checkbox row per entry. A toggle reports the pref key, that
 * entry's value and the new checked state.
 */
@Composable
private fun MultiPref(pref: WPref, onToggle: (String, String, Boolean) -> Unit) {
    // The title and the rows are emitted without a container, so they stack in whatever layout
    // calls this.
    Text(
        text = pref.title ?: pref.key,
        style = MaterialTheme.typography.titleSmall,
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
    )
    pref.entries.forEachIndexed { i, label ->
        val rawValue = pref.entryValues.getOrNull(i) ?: label
        val isChecked = rawValue in pref.values
        ListItem(
            headlineContent = { Text(label) },
            trailingContent = {
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = { onToggle(pref.key, rawValue, it) }
                )
            },
            modifier = Modifier.clickable { onToggle(pref.key, rawValue, !isChecked) }
        )
    }
}

/**
 * A read-only row for any pref type without its own widget: the title, or the key when there is
 * none, plus the summary if one is set. It has no click handler.
 */
@Composable
private fun InfoPref(pref: WPref) {
    ListItem(
        headlineContent = { Text(pref.title ?: pref.key) },
        supportingContent = pref.summary?.let { s -> { Text(s, style = MaterialTheme.typography.bodySmall) } }
    )
}
