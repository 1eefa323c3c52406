/*
 * Exposes sync settings as Preference handles backed by the shared PreferenceStore. The API key,
 * device id, last etag, last timestamp and onboarding flag use keys wrapped by
 * Preference.appStateKey, while the rest use plain keys. Defaults are empty, zero or false, except
 * syncOnAppStart, which defaults to true.
 */
package tachiyomi.domain.sync.service

import tachiyomi.core.common.preference.Preference
import tachiyomi.core.common.preference.PreferenceStore

class SyncPreferences(
    private val preferenceStore: PreferenceStore,
) {
    fun host() = preferenceStore.getString("sync_host", "")
    fun apiKey() = preferenceStore.getString(Preference.appStateKey("sync_api_key"), "")
    fun deviceId() = preferenceStore.getString(Preference.appStateKey("sync_device_id"), "")
    fun deviceName() = preferenceStore.getString("sync_device_name", "")
    fun lastSyncEtag() = preferenceStore.getString(Preference.appStateKey("sync_last_etag"), "")
    fun lastSyncTimestamp() = preferenceStore.getLong(Preference.appStateKey("sync_last_timestamp"), 0L)
    fun syncOnAppStart() = preferenceStore.getBoolean("sync_on_app_start", true)
    fun accountEmail() = preferenceStore.getString("sync_account_email", "")
    fun accountRole() = preferenceStore.getString("sync_account_role", "")
    fun onboardingComplete() = preferenceStore.getBoolean(Preference.appStateKey("sync_onboarding_complete"), false)

    /**
     * Both the host and the API key must be non-blank, and a value made only of whitespace counts
     * as unset.
     */
    fun isConfigured(): Boolean = host().get().isNotBlank() && apiKey().get().isNotBlank()
}
