/*
 * Holds ready-made composable content blocks for managing remote extensions: a reload icon,
 * section headers, hint lines, dividers, field labels, add and delete icons, and install and
 * uninstall labels. Each block takes no arguments and captures nothing, so it is built once when
 * the object is first used and kept in an internal field. Callers then hand the same instance to
 * their slots on every recomposition. The field type decides where a block fits: a plain slot, a
 * lazy list item, or row content such as a button body.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Every entry pairs its block with a fixed integer key that is distinct within this object, and
 * sets tracked to false because the block reads no captured values.
 */
object `ComposableSingletons$RemoteExtensionScreenKt` {
//region lambda$-1230698551
internal val `lambda$-1230698551`: @Composable() (() -> Unit) = composableLambdaInstance(
      key = -1230698551,
      tracked = false,
      block = @Composable { 
        // The reload icon has a content description, so screen readers still announce it when no
        // visible text sits beside it.
        Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = "Reload",
        )
    }
    ) as @Composable () -> Unit
//endregion

//region lambda$1056497698
internal val `lambda$1056497698`: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(
      key = 1056497698,
      tracked = false,
      block = @Composable fun LazyItemScope.() { 
        // The LazyItemScope receiver means this header can only be emitted as an item of a lazy
        // list.
        SectionHeader("Repositories")
    }
    ) as @Composable LazyItemScope.() -> Unit
//endregion

//region lambda$-1598394547
internal val `lambda$-1598394547`: @Composable() (() -> Unit) = composableLambdaInstance(
      key = -1598394547,
      tracked = false,
      block = @Composable { 
        // Label text that names the repo index.min.json URL.
        Text(
            text = "Repo index.min.json URL",
        )
    }
    ) as @Composable () -> Unit
//endregion

//region lambda$-1043484617
internal val `lambda$-1043484617`: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(
      key = -1043484617,
      tracked = false,
      block = @Composable fun RowScope.() { 
        // The null description makes accessibility services skip this icon. The RowScope receiver
        // lets it sit inside row content next to other elements.
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null,
        )
    }
    ) as @Composable RowScope.() -> Unit
//endregion

//region lambda$-312140065
internal val `lambda$-312140065`: @Composable() (() -> Unit) = composableLambdaInstance(
      key = -312140065,
      tracked = false,
      block = @Composable { 
        // The delete icon is announced as "Remove repo" because it has no visible label.
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "Remove repo",
        )
    }
    ) as @Composable () -> Unit
//endregion

//region lambda$-469379606
internal val `lambda$-469379606`: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(
      key = -469379606,
      tracked = false,
      block = @Composable fun LazyItemScope.() { 
        // The divider below is built the same way but is a separate entry with its own key, so
        // each list position gets its own instance.
        HorizontalDivider()
    }
    ) as @Composable LazyItemScope.() -> Unit
//endregion

//region lambda$-1205722521
internal val `lambda$-1205722521`: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(
      key = -1205722521,
      tracked = false,
      block = @Composable fun LazyItemScope.() { 
        // Hint item for when the installed list is empty, pointing the user to the search below.
        HintText("Nothing installed yet — search below and install.")
    }
    ) as @Composable LazyItemScope.() -> Unit
//endregion

//region lambda$511371176
internal val `lambda$511371176`: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(
      key = 511371176,
      tracked = false,
      block = @Composable fun LazyItemScope.() { 
        // Second divider item, identical in content to the first.
        HorizontalDivider()
    }
    ) as @Composable LazyItemScope.() -> Unit
//endregion

//region lambda$-1145737081
internal val `lambda$-1145737081`: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(
      key = -1145737081,
      tracked = false,
      block = @Composable fun LazyItemScope.() { 
        // Header item that opens the section for adding extensions.
        SectionHeader("Add extensions")
    }
    ) as @Composable LazyItemScope.() -> Unit
//endregion

//region lambda$379371788
internal val `lambda$379371788`: @Composable() (() -> Unit) = composableLambdaInstance(
      key = 379371788,
      tracked = false,
      block = @Composable { 
        // Label text for the extension search.
        Text(
            text = "Search available extensions",
        )
    }
    ) as @Composable () -> Unit
//endregion

//region lambda$792831623
internal val `lambda$792831623`: @Composable() (LazyItemScope.() -> Unit) = composableLambdaInstance(
      key = 792831623,
      tracked = false,
      block = @Composable fun LazyItemScope.() { 
        // Hint item for a search that returns no results.
        HintText("No matches.")
    }
    ) as @Composable LazyItemScope.() -> Unit
//endregion

//region lambda$-520947731
internal val `lambda$-520947731`: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(
      key = -520947731,
      tracked = false,
      block = @Composable fun RowScope.() { 
        // Row-scoped label, so it can be the content of a button that takes RowScope.
        Text(
            text = "Uninstall",
        )
    }
    ) as @Composable RowScope.() -> Unit
//endregion

//region lambda$1461374863
internal val `lambda$1461374863`: @Composable() (RowScope.() -> Unit) = composableLambdaInstance(
      key = 1461374863,
      tracked = false,
      block = @Composable fun RowScope.() { 
        // Row-scoped label, the counterpart of the "Uninstall" label.
        Text(
            text = "Install",
        )
    }
    ) as @Composable RowScope.() -> Unit
//endregion

}
