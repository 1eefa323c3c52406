/*
 * Signs a user in or registers them on a sync server by posting their email and password as JSON
 * and turning the reply into an AuthResult. register and login differ only in the path they pass
 * to the shared call, which runs the blocking HTTP request on the IO dispatcher. Every failure
 * becomes a SyncAuthException with a message to show: a blank or malformed host, an unreachable
 * server, an error status or an unreadable body.
 */
package eu.kanade.tachiyomi.data.sync

import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Email + password sign-in / registration against a sync server.
 */
class AuthClient(
    private val network: NetworkHelper = Injekt.get(),
    private val json: Json = Injekt.get(),
) {
    /** POST to [path] on [host]; returns the signed-in user, or throws [SyncAuthException]. */
    private suspend fun call(host: String, path: String, email: String, password: String): AuthResult {
        return withContext(Dispatchers.IO) {
            val base = host.trim().trimEnd('/')
            if (base.isEmpty()) throw SyncAuthException("Enter a server URL")
            // The email is trimmed, but the password is sent exactly as typed.
            val body = json.encodeToString(AuthRequest(email = email.trim(), password = password))
                .toRequestBody(jsonMedia)
            val url = "$base$path".toHttpUrlOrNull() ?: throw SyncAuthException("Invalid server URL")
            val request = Request.Builder().url(url).post(body).build()
            val response = try {
                network.client.newCall(request).execute()
            } catch (e: Exception) {
                throw SyncAuthException("Can't reach server: ${e.message}")
            }
            response.use { resp ->
                val text = resp.body.string()
                if (!resp.isSuccessful) {
                    // An error body that is not JSON or has another shape gives null here. A blank
                    // message also falls through, and both cases use the generic message with the
                    // HTTP code.
                    val msg = runCatching { json.decodeFromString<ErrorResponse>(text).message }.getOrNull()
                    throw SyncAuthException(msg?.takeIf { it.isNotBlank() } ?: "Sign-in failed (HTTP ${resp.code})")
                }
                val parsed = runCatching { json.decodeFromString<AuthResponse>(text) }
                    .getOrElse { throw SyncAuthException("Unexpected server response") }
                // Fields missing from the reply decode to empty strings through the defaults, so a
                // successful result can carry an empty token.
                AuthResult(parsed.token, parsed.email, parsed.role)
            }
        }
    }

    /** Returns the signed-in user on success, or throws [SyncAuthException] with a user-facing message. */
    suspend fun register(host: String, email: String, password: String): AuthResult =
        call(host, "/api/auth/register", email, password)

    suspend fun login(host: String, email: String, password: String): AuthResult =
        call(host, "/api/auth/login", email, password)

    private val jsonMedia = "application/json".toMediaType()

    @Serializable
    private data class AuthRequest(val email: String, val password: String)

    @Serializable
    private data class AuthResponse(val token: String = "", val email: String = "", val role: String = "")

    @Serializable
    private data class ErrorResponse(val error: String = "", val message: String = "")
}
