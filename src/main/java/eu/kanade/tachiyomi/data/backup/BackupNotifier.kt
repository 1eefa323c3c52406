/*
 * Posts sync status notifications on a low-importance channel that it creates when built. Every
 * message uses one id, so a later call replaces the current one. Progress shows an ongoing,
 * indeterminate bar; completion and errors end it.
 */
package eu.kanade.tachiyomi.data.backup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Sync's notifications, all under one id so each replaces the last. A [silent] sync shows no
 * progress, only how it ended.
 */
class BackupNotifier(
    private val context: Context,
    private val silent: Boolean,
) {
    /**
     * Created on every construction; creating a channel whose id already exists keeps that channel
     * rather than adding a second one.
     */
    private val manager = NotificationManagerCompat.from(context).apply {
        createNotificationChannel(NotificationChannel(CHANNEL, "Sync", NotificationManager.IMPORTANCE_LOW))
    }

    fun showSyncProgress() {
        if (silent) return
        show("Syncing…", null, ongoing = true)
    }

    fun showSyncComplete() = show("Sync complete", null, ongoing = false)

    fun showSyncError(message: String?) = show("Sync failed", message, ongoing = false)

    private fun show(title: String, text: String?, ongoing: Boolean) {
        // setProgress(0, 0, true) draws an indeterminate bar while ongoing; with false no bar is
        // shown, so the final notice drops it.
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(ongoing)
            .setProgress(0, 0, ongoing)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHANNEL = "sync"
        const val NOTIFICATION_ID = 1
    }
}
