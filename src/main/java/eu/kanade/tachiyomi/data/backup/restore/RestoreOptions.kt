package eu.kanade.tachiyomi.data.backup.restore

/**
 * What a restore writes back. This app keeps no library, so only [appSettings] and
 * [privateSettings] have anything behind them.
 */
data class RestoreOptions(
    val appSettings: Boolean,
    val libraryEntries: Boolean,
    val categories: Boolean,
    val sourceSettings: Boolean,
    val extensionRepoSettings: Boolean,
    val customButtons: Boolean,
    val privateSettings: Boolean,
)
