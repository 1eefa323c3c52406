/*
 * Holds two shared composable blocks for the settings screen of a single remote source: a save
 * icon and an item stating that the source has no configurable settings. Both capture nothing, so
 * each is created once and reused by every caller.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each key is a fixed integer that is unique within this object, and tracked is false since
 * neither block reads any state.
 */
object `ComposableSingletons$RemoteSourcePrefsScreenKt` {
//region lambda$108738041
internal val `lambda$108738041`: @Composable() (() -> Unit) = composableLambdaInstance(
      key = 108738041,
      tracked = false,
      block = @Composable { 
        // The save icon carries a description, so it is announced even without a text label.
        Icon(
            Icons.Filled.Check,
            contentDescription = "Save",
        )
    }
    ) as @Composable () -> Unit
//endregion

//region lambda$-1071908165
internal val `lambda$-1071908165`: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(
      key = -1071908165,
      tracked = false,
      block = @Composable fun LazyItemScope.() { 
        // Lazy list item for an empty settings list. It uses 16dp padding and the theme's
        // onSurfaceVariant color to set it apart as secondary text.
        Text(
            text = "This source has no configurable settings.",
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    ) as @Composable LazyItemScope.() -> Unit
//endregion

}
