/*
 * Defines sync's remote storage as an optimistic compare-and-swap. pull returns the snapshot with
 * its ETag, and push must present that ETag. A caller that loses the race gets
 * SyncConflictException with the current ETag, so it can pull again and retry.
 */
package eu.kanade.tachiyomi.data.sync.service

import eu.kanade.tachiyomi.data.backup.models.Backup

/** Where a device's backup snapshot is kept between syncs. */
interface SyncService {
    /** The stored snapshot and its ETag; both null when nothing is stored yet. */
    suspend fun pull(): SyncPullResult

    /**
     * Stores [backup] if the stored snapshot still has [etag] (none stored when null) and returns
     * the new ETag; throws [SyncConflictException] when it has moved on.
     */
    suspend fun push(backup: Backup, etag: String?): String
}

data class SyncPullResult(val backup: Backup?, val etag: String?)

/** The snapshot changed since it was pulled; [currentEtag] is what it has now. */
class SyncConflictException(val currentEtag: String?) : Exception("Sync conflict: the server's copy changed")
