/*
 * Created once in App and registered there as an Injekt singleton.
 */
package eu.kanade.tachiyomi.network

import okhttp3.OkHttpClient

/** Holds the app's one HTTP client, so every caller shares its connection pool. */
class NetworkHelper {
    val client: OkHttpClient = OkHttpClient()
}
