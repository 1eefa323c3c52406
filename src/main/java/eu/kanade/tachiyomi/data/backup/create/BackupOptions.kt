package eu.kanade.tachiyomi.data.backup.create

/**
 * What a backup takes. This app keeps no library, so only [appSettings] and [privateSettings]
 * have anything behind them.
 */
data class BackupOptions(
    val libraryEntries: Boolean,
    val categories: Boolean,
    val chapters: Boolean,
    val tracking: Boolean,
    val history: Boolean,
    val appSettings: Boolean,
    val extensionRepoSettings: Boolean,
    val customButtons: Boolean,
    val sourceSettings: Boolean,
    val extensions: Boolean,
    val readEntries: Boolean,
    val privateSettings: Boolean,
)
