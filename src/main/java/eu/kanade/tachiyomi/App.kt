/*
 * Builds the app's dependency graph when the process starts, then may start a sync in the
 * background. onCreate first puts a fresh Injekt scope in place. It then registers the preference
 * store, sync preferences, HTTP helper, JSON and ProtoBuf formats and the remote source provider
 * as singletons, so classes that later call Injekt.get() find them. The sync runs in a coroutine
 * launched on the global scope, so startup does not wait for it.
 */
package eu.kanade.tachiyomi

import android.app.Application
import eu.kanade.tachiyomi.data.remotesource.RemoteSourceProvider
import eu.kanade.tachiyomi.data.sync.SyncManager
import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf
import logcat.AndroidLogcatLogger
import tachiyomi.core.common.preference.AndroidPreferenceStore
import tachiyomi.core.common.preference.PreferenceStore
import tachiyomi.core.common.util.lang.launchIO
import tachiyomi.domain.sync.service.SyncPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.InjektScope
import uy.kohesive.injekt.api.addSingleton
import uy.kohesive.injekt.registry.default.DefaultRegistrar

/**
 * Registers what the app's classes take from Injekt, then syncs when sync runs at app start.
 */
class App : Application() {

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCreate() {
        super.onCreate()
        AndroidLogcatLogger.installOnDebuggableApp(this)

        // A new scope: Injekt keeps the first instance of a singleton, and each App's must win.
        Injekt = InjektScope(DefaultRegistrar())
        val preferenceStore = AndroidPreferenceStore(this)
        // One SyncPreferences is built over the same store and shared by the singleton, the
        // provider and the start-up sync check.
        val syncPreferences = SyncPreferences(preferenceStore)
        Injekt.addSingleton(NetworkHelper())
        Injekt.addSingleton(
            Json {
                // Decoding skips keys the model does not declare; with explicitNulls off, null
                // properties are left out when encoding.
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            },
        )
        Injekt.addSingleton<ProtoBuf>(ProtoBuf)
        Injekt.addSingleton<PreferenceStore>(preferenceStore)
        Injekt.addSingleton(syncPreferences)
        Injekt.addSingleton(RemoteSourceProvider(syncPreferences))

        // Both checks must pass: the user's start-up switch is on and sync is configured.
        if (syncPreferences.syncOnAppStart().get() && syncPreferences.isConfigured()) {
            GlobalScope.launchIO {
                // SyncManager has already logged the failure and shown it as a notification.
                runCatching { SyncManager(this@App, syncPreferences).sync() }
            }
        }
    }
}
