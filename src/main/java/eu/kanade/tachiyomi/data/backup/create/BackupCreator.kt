/*
 * Turns the preference store into a Backup. Each key is kept only when its option is on: the
 * private option for keys Preference.isAppState marks, the app-settings option otherwise. Only
 * String, Long and Boolean values are kept; values of any other type are dropped.
 */
package eu.kanade.tachiyomi.data.backup.create

import android.content.Context
import eu.kanade.tachiyomi.data.backup.models.Backup
import eu.kanade.tachiyomi.data.backup.models.BackupPreference
import tachiyomi.core.common.preference.Preference
import tachiyomi.core.common.preference.PreferenceStore
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Builds a [Backup] from the app's preferences. */
class BackupCreator(
    context: Context,
    isAutoBackup: Boolean,
    private val preferenceStore: PreferenceStore = Injekt.get(),
) {
    fun create(options: BackupOptions): Backup {
        val preferences = preferenceStore.getAll().mapNotNull { (key, value) ->
            val wanted = if (Preference.isAppState(key)) options.privateSettings else options.appSettings
            if (!wanted) return@mapNotNull null
            when (value) {
                is String -> BackupPreference(key, string = value)
                is Long -> BackupPreference(key, long = value)
                is Boolean -> BackupPreference(key, boolean = value)
                else -> null
            }
        }
        // Sorting by key makes two backups of the same settings list them in the same order.
        return Backup(preferences.sortedBy { it.key })
    }
}
