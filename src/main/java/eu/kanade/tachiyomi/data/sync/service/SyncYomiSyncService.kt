package eu.kanade.tachiyomi.data.sync.service

import eu.kanade.tachiyomi.data.backup.models.Backup
import eu.kanade.tachiyomi.network.NetworkHelper
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.protobuf.ProtoBuf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import tachiyomi.domain.sync.service.SyncPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Self-hostable sync service. The wire format is a ProtoBuf [Backup] blob (gzipped) behind
 * bearer-token auth:
 *
 *   GET    {host}/api/sync/device/{deviceId}   -> 200 protobuf | 204 nothing cached | 401
 *   PUT    {host}/api/sync/device/{deviceId}   -> 200 | 401 | 409 conflict
 *
 * `{deviceId}` comes from [SyncPreferences], so each device gets its own snapshot under the
 * shared API key.
 *
 * **Safety:** pushes use HTTP **optimistic concurrency** — `If-Match: "<etag>"` built from the
 * ETag last seen on GET (or `If-None-Match: *` on a first write), so a push against a snapshot
 * that was advanced in between is rejected with **409** → [SyncConflictException] rather than
 * silently overwriting it.
 */
class SyncYomiSyncService(
    private val syncPreferences: SyncPreferences,
    private val network: NetworkHelper = Injekt.get(),
    private val protoBuf: ProtoBuf = Injekt.get(),
) : SyncService {
    private val octet = "application/octet-stream".toMediaType()

    private fun endpoint(): String {
        val host = syncPreferences.host().get().trimEnd('/')
        val deviceId = syncPreferences.deviceId().get()
        return "$host/api/sync/device/$deviceId"
    }

    /** Auth header plus the device-name header (sent only when non-blank). */
    private fun Request.Builder.authHeaders(): Request.Builder {
        header("Authorization", "Bearer ${syncPreferences.apiKey().get()}")
        val deviceName = syncPreferences.deviceName().get()
        if (deviceName.isNotBlank()) {
            header("X-Sync-Device-Name", deviceName)
        }
        return this
    }

    override suspend fun pull(): SyncPullResult = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(endpoint())
            .authHeaders()
            .get()
            .build()
        network.client.newCall(request).execute().use { response ->
            when (response.code) {
                HttpURLConnection.HTTP_OK -> {
                    val bytes = response.body.bytes()
                    SyncPullResult(decodeBackup(bytes), response.header("ETag")?.unquoted())
                }
                HttpURLConnection.HTTP_NO_CONTENT -> SyncPullResult(null, null)
                HttpURLConnection.HTTP_UNAUTHORIZED -> throw SecurityException("Sync: unauthorized — check the API key")
                else -> throw IllegalStateException("Sync pull failed: HTTP ${response.code}")
            }
        }
    }

    override suspend fun push(backup: Backup, etag: String?): String = withContext(Dispatchers.IO) {
        val gz = gzip(protoBuf.encodeToByteArray(Backup.serializer(), backup))
        val request = Request.Builder()
            .url(endpoint())
            .authHeaders()
            .put(gz.toRequestBody(octet))
            // Optimistic concurrency: match the ETag we last fetched; for a first write use
            // If-None-Match: * so we never clobber an existing (possibly other-device) snapshot.
            .apply {
                if (etag.isNullOrEmpty()) header("If-None-Match", "*") else header("If-Match", "\"$etag\"")
            }
            .build()
        network.client.newCall(request).execute().use { response ->
            when (response.code) {
                HttpURLConnection.HTTP_OK -> response.header("ETag")?.unquoted().orEmpty()
                HttpURLConnection.HTTP_UNAUTHORIZED -> throw SecurityException("Sync: unauthorized — check the API key")
                HttpURLConnection.HTTP_CONFLICT -> throw SyncConflictException(response.header("ETag")?.unquoted())
                else -> throw IllegalStateException("Sync push failed: HTTP ${response.code}")
            }
        }
    }

    private fun decodeBackup(bytes: ByteArray): Backup {
        val raw = if (bytes.size >= 2 && bytes[0] == 0x1f.toByte() && bytes[1] == 0x8b.toByte()) {
            GZIPInputStream(bytes.inputStream()).use { it.readBytes() }
        } else {
            bytes
        }
        return protoBuf.decodeFromByteArray(Backup.serializer(), raw)
    }

    private fun gzip(data: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        GZIPOutputStream(out).use { it.write(data) }
        return out.toByteArray()
    }

    /** Strip the surrounding quotes/whitespace from an `ETag` header value, returning null if absent. */
    private fun String?.unquoted(): String? = this?.trim()?.trim('"')
}
