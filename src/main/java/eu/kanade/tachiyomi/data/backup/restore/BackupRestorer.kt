/*
 * Writes a Backup's preferences into the store. Each key goes through the same isAppState split
 * that BackupCreator uses, so a key is restored only when its option is on.
 */
package eu.kanade.tachiyomi.data.backup.restore

import android.content.Context
import eu.kanade.tachiyomi.data.backup.BackupNotifier
import eu.kanade.tachiyomi.data.backup.models.Backup
import tachiyomi.core.common.preference.Preference
import tachiyomi.core.common.preference.PreferenceStore
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/** Writes a [Backup]'s preferences back into the app's own. */
class BackupRestorer(
    context: Context,
    notifier: BackupNotifier,
    isSync: Boolean,
    private val preferenceStore: PreferenceStore = Injekt.get(),
) {
    fun restore(backup: Backup, options: RestoreOptions) {
        backup.preferences.forEach { pref ->
            val wanted = if (Preference.isAppState(pref.key)) options.privateSettings else options.appSettings
            if (!wanted) return@forEach
            // Whichever typed value is set is written under the key; a preference with all three
            // null changes nothing.
            pref.string?.let { preferenceStore.getString(pref.key).set(it) }
            pref.long?.let { preferenceStore.getLong(pref.key).set(it) }
            pref.boolean?.let { preferenceStore.getBoolean(pref.key).set(it) }
        }
    }
}
