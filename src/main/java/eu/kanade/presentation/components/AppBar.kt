/*
 * Wraps Material 3's TopAppBar so a screen passes a plain title string, an optional up action and
 * its trailing actions. The scroll behavior is handed through unchanged, and null means the bar
 * gets none.
 */
package eu.kanade.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/** A top bar with a title, a back arrow when [navigateUp] is given, and [actions]. */
@Composable
fun AppBar(
    title: String,
    navigateUp: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (navigateUp != null) {
                // With a null navigateUp the navigation slot is left empty, so no back arrow is
                // drawn.
                IconButton(onClick = navigateUp) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            }
        },
        actions = actions,
        scrollBehavior = scrollBehavior,
    )
}
