/*
 * Holds one typed setting. The companion holds the key prefix that marks app-state settings.
 */
package tachiyomi.core.common.preference

import kotlinx.coroutines.flow.Flow

/** One stored setting: its value, and a flow of the values it takes later. */
interface Preference<T> {
    fun get(): T

    fun set(value: T)

    fun changes(): Flow<T>

    companion object {
        private const val APP_STATE_PREFIX = "__app_state_"

        /**
         * The key of a value that the app keeps for itself rather than the user: such keys go into
         * a backup only when private settings are asked for.
         */
        fun appStateKey(key: String) = APP_STATE_PREFIX + key

        // Matches the keys built by appStateKey: appStateKey("x") gives "__app_state_x", which
        // passes this check.
        fun isAppState(key: String) = key.startsWith(APP_STATE_PREFIX)
    }
}
