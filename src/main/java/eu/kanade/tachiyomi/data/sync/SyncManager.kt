/*
 * Runs a sync cycle against a SyncService. Each pass pulls the remote backup, restores it locally,
 * creates a fresh local backup and pushes it along with an etag. A SyncConflictException from the
 * push repeats the whole cycle, up to MAX_RETRIES times. The etag and timestamp in SyncPreferences
 * are written only after a push succeeds. Any failure is logged, shown through the notifier and
 * rethrown.
 */
package eu.kanade.tachiyomi.data.sync

import android.content.Context
import eu.kanade.tachiyomi.data.backup.BackupNotifier
import eu.kanade.tachiyomi.data.backup.create.BackupCreator
import eu.kanade.tachiyomi.data.backup.create.BackupOptions
import eu.kanade.tachiyomi.data.backup.restore.BackupRestorer
import eu.kanade.tachiyomi.data.backup.restore.RestoreOptions
import eu.kanade.tachiyomi.data.sync.service.SyncConflictException
import eu.kanade.tachiyomi.data.sync.service.SyncService
import eu.kanade.tachiyomi.data.sync.service.SyncYomiSyncService
import java.util.UUID
import logcat.LogPriority
import tachiyomi.core.common.util.system.logcat
import tachiyomi.domain.sync.service.SyncPreferences

class SyncManager(
    private val context: Context,
    private val syncPreferences: SyncPreferences,
    private val service: SyncService = SyncYomiSyncService(syncPreferences),
) {

    /**
     * Fixed positional flags used for every backup created during sync.
     */
    private val backupOptions = BackupOptions(
        true, true, true, true, true, true,
        false, false, false, false, true, false,
    )
    /**
     * Fixed positional flags used for every restore of the pulled backup.
     */
    private val restoreOptions = RestoreOptions(true, true, false, false, false, false, false)

    suspend fun sync(silent: Boolean = false) {
        // Runs first so a device id is stored before the service is called.
        ensureDeviceId()

        val notifier = BackupNotifier(context, silent)
        notifier.showSyncProgress()

        try {
            // Step 1: Read the etag stored by the previous sync; it is sent with the push
            // so the server can detect conflicting changes.
            var etag: String? = syncPreferences.lastSyncEtag().get().takeIf { it.isNotEmpty() }

            var pushSucceeded = false
            var attempt = 0

            // Each pass is a full pull, restore, backup and push cycle. The attempt counter rises
            // only on a conflict, so any other exception leaves the loop through the outer catch.
            while (attempt < MAX_RETRIES) {
                // Step 2: Pull the remote backup and restore it if the server has one.
                val remote = service.pull()

                if (remote.backup != null) {
                    val restorer = BackupRestorer(context, notifier, isSync = true)
                    restorer.restore(remote.backup, restoreOptions)
                    etag = remote.etag
                } else {
                    // When the server has no backup, nothing is restored and the push is sent with
                    // a null etag.
                    etag = null
                }

                // Step 3: Create a fresh backup of local state.
                val localBackup = BackupCreator(context, isAutoBackup = false).create(backupOptions)

                // Step 4: Push. If conflict (etag mismatch), extract the server's current
                // etag from the error and retry the full pull → restore → push cycle.
                try {
                    val newEtag = service.push(localBackup, etag)
                    // Saved only after push returns, so a failed push leaves the previous etag and
                    // timestamp in place.
                    syncPreferences.lastSyncEtag().set(newEtag)
                    syncPreferences.lastSyncTimestamp().set(System.currentTimeMillis())
                    pushSucceeded = true
                    break
                } catch (e: SyncConflictException) {
                    logcat(LogPriority.INFO) { "Sync conflict on attempt $attempt; retrying" }
                    etag = e.currentEtag
                    attempt++
                }
            }

            if (!pushSucceeded) {
                // error() throws IllegalStateException, which the outer catch logs, reports and
                // rethrows.
                error("Sync failed after $MAX_RETRIES attempts (persistent conflict)")
            }

            notifier.showSyncComplete()
        } catch (e: Exception) {
            logcat(LogPriority.ERROR, e) { "Sync failed" }
            notifier.showSyncError(e.message)
            // Rethrown after notifying so callers still see the failure.
            throw e
        }
    }

    private fun ensureDeviceId() {
        // Only a blank id is replaced, so an existing id stays the same across syncs.
        if (syncPreferences.deviceId().get().isBlank()) {
            syncPreferences.deviceId().set(UUID.randomUUID().toString())
        }
    }

    companion object {
        /**
         * With 3, conflicts on attempts 0, 1 and 2 end the loop with pushSucceeded still false,
         * which raises the persistent-conflict error.
         */
        private const val MAX_RETRIES = 3
    }
}
