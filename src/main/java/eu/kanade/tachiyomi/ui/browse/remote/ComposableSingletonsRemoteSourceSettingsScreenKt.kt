/*
 * Holds a single shared composable block: a lazy list item shown when no installed source offers
 * settings. It captures nothing, so it is built once and reused by every caller.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$RemoteSourceSettingsScreenKt` {
//region lambda$1478693303
internal val `lambda$1478693303`: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(
      key = 1478693303,
      tracked = false,
      block = @Composable fun LazyItemScope.() { 
        // Uses 16dp padding and the onSurfaceVariant color, matching the empty message for a
        // single source's settings.
        Text(
            text = "No configurable sources installed.",
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
    ) as @Composable LazyItemScope.() -> Unit
//endregion

}
