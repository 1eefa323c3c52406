/*
 * Runs SyncManager end to end against a StandInServer. The first test checks that app start syncs,
 * that the pushed backup keeps user preferences but no app-state keys, and that a newer snapshot
 * on the server is restored locally before the next push. The second wraps the real
 * SyncYomiSyncService so that another write lands between pull and push. It checks that one
 * conflict is retried, that an endless one fails with a notification, and that a bad token raises
 * SecurityException.
 */
package eu.kanade.tachiyomi.data.sync

import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import eu.kanade.tachiyomi.App
import eu.kanade.tachiyomi.data.backup.models.Backup
import eu.kanade.tachiyomi.data.sync.service.SyncService
import eu.kanade.tachiyomi.data.sync.service.SyncYomiSyncService
import eu.kanade.tachiyomi.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer
import tachiyomi.core.common.preference.Preference
import tachiyomi.core.common.preference.PreferenceStore
import tachiyomi.domain.sync.service.SyncPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {
    private val server = StandInServer().start()
    private val app = ApplicationProvider.getApplicationContext<App>()
    /**
     * Looked up on every access, so each use resolves whatever Injekt holds at that moment.
     */
    private val prefs get() = Injekt.get<SyncPreferences>()
    private val store get() = Injekt.get<PreferenceStore>()

    @After
    fun tearDown() = server.close()

    /**
     * Title of the latest notification Robolectric recorded, or null when there is none.
     */
    private fun lastNotificationTitle(): String? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
            ?.extras?.getString(Notification.EXTRA_TITLE)

    @Test
    fun syncsAtStartThenRestoresTheServersChangesBeforePushing() {
        server.signIn()
        store.getString("reader_theme").set("dark")
        // The app's start syncs once sync is configured.
        app.onCreate()
        // Polls up to 100 times, 100 ms apart, so the start-up sync gets about ten seconds.
        repeat(100) { if (lastNotificationTitle() != "Sync complete") Thread.sleep(100) }
        assertEquals("Sync complete", lastNotificationTitle())
        val etag = prefs.lastSyncEtag().get()
        assertTrue(prefs.lastSyncTimestamp().get() > 0)
        val service = SyncYomiSyncService(prefs)
        val remote = runBlocking { service.pull() }
        assertEquals(etag, remote.etag)
        val pushed = remote.backup!!.preferences
        assertEquals("dark", pushed.single { it.key == "reader_theme" }.string)
        assertFalse(pushed.any { Preference.isAppState(it.key) })

        // Another copy of this device moves the snapshot on; the next sync takes its settings.
        val changed = pushed.map { if (it.key == "reader_theme") it.copy(string = "light") else it }
        // Pushing with the pulled ETag moves the snapshot on, which leaves the ETag this device
        // saved out of date.
        runBlocking { service.push(Backup(changed), remote.etag) }
        runBlocking { SyncManager(app, prefs).sync() }
        assertEquals("light", store.getString("reader_theme").get())
        assertEquals(runBlocking { service.pull() }.etag, prefs.lastSyncEtag().get())
    }

    @Test
    fun aConflictIsRetriedAndAPersistentOneFails() {
        server.signIn()
        val real = SyncYomiSyncService(prefs)
        var racingWrites = 1
        // Before a push, another writer moves the snapshot on, as long as it has writes left.
        val racing = object : SyncService {
            override suspend fun pull() = real.pull()

            override suspend fun push(backup: Backup, etag: String?): String {
                // Post-decrement: with 1 left, the first push is preceded by an empty write that
                // outdates its ETag. The retry then finds 0 and goes through.
                if (racingWrites-- > 0) real.push(Backup(), real.pull().etag)
                return real.push(backup, etag)
            }
        }
        runBlocking { SyncManager(app, prefs, racing).sync() }
        assertEquals(runBlocking { real.pull() }.etag, prefs.lastSyncEtag().get())

        // Every push now loses the race, so retries never succeed and sync ends in
        // IllegalStateException.
        racingWrites = Int.MAX_VALUE
        assertThrows(IllegalStateException::class.java) { runBlocking { SyncManager(app, prefs, racing).sync() } }
        assertEquals("Sync failed", lastNotificationTitle())

        prefs.apiKey().set("not-a-token")
        assertThrows(SecurityException::class.java) { runBlocking { SyncManager(app, prefs).sync() } }
    }
}
