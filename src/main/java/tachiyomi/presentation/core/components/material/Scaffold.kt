/*
 * Wraps the Material 3 Scaffold so screens get a top bar wired to scrolling without building the
 * scroll behaviour themselves.
 */
package tachiyomi.presentation.core.components.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

/** A material Scaffold whose [topBar] gets the scroll behaviour that the content scrolls. */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable (TopAppBarScrollBehavior) -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // pinnedScrollBehavior keeps the bar in place and only changes its look when content scrolls
    // under it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The nested-scroll connection on the outer modifier is what feeds the content's scroll events
    // to the behaviour passed to topBar.
    androidx.compose.material3.Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { topBar(scrollBehavior) },
        content = content,
    )
}
