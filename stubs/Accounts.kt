/*
 * Part of the stand-in for the self-hosted server (see StandInServer.kt): its accounts, the
 * tokens it issues and the sync snapshots it keeps.
 */
package stubs

import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.serialization.Serializable

/**
 * Accounts, the bearer tokens issued to them, and one sync snapshot per (account, device id).
 * Emails are matched case-insensitively.
 */
class Accounts {
    private class Account(val email: String, val password: String, val role: String)

    private class Snapshot(val bytes: ByteArray, val deviceName: String?, val version: Long, val etag: String)

    @Serializable
    private data class Credentials(val email: String = "", val password: String = "")

    @Serializable
    private data class SignedIn(val token: String, val email: String, val role: String)

    private val random = SecureRandom()
    private val accounts = HashMap<String, Account>()
    private val tokens = HashMap<String, String>()
    private val snapshots = HashMap<Pair<String, String>, Snapshot>()

    fun register(call: Call): Reply {
        val creds = call.read<Credentials>()
        val email = creds.email.trim()
        if (email.isEmpty()) throw HttpError(400, "Email must not be blank")
        if (creds.password.length < 6) throw HttpError(400, "Password must be at least 6 characters")
        return synchronized(this) {
            val key = email.lowercase()
            if (key in accounts) throw HttpError(409, "An account with email $email already exists")
            val role = if (accounts.isEmpty()) "admin" else "user"
            accounts[key] = Account(email, creds.password, role)
            signIn(key)
        }
    }

    fun login(call: Call): Reply {
        val creds = call.read<Credentials>()
        return synchronized(this) {
            val key = creds.email.trim().lowercase()
            val account = accounts[key] ?: throw HttpError(401, "No account with email ${creds.email.trim()}")
            if (account.password != creds.password) throw HttpError(401, "Wrong password")
            signIn(key)
        }
    }

    /** Returns the account that the call's bearer token belongs to, or answers 401. */
    fun authorize(call: Call): String {
        val header = call.header("Authorization") ?: throw HttpError(401, "Missing Authorization: Bearer <token>")
        val token = header.trim().takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()
        return synchronized(this) { token?.let { tokens[it] } } ?: throw HttpError(401, "Invalid or unknown token")
    }

    /** 200 with the stored bytes and their ETag, or 204 when the device has stored nothing. */
    fun pull(account: String, deviceId: String): Reply {
        val snap = synchronized(this) { snapshots[account to deviceId] } ?: return Reply(204)
        val headers = buildMap {
            put("ETag", "\"${snap.etag}\"")
            snap.deviceName?.let { put("X-Sync-Device-Name", it) }
        }
        return Reply(200, snap.bytes, "application/octet-stream", headers)
    }

    /**
     * Stores the body unless the preconditions fail: `If-None-Match: *` needs no snapshot yet,
     * `If-Match` needs the current ETag. A 409 carries the current ETag.
     */
    fun push(account: String, deviceId: String, call: Call): Reply {
        val bytes = call.body
        val ifMatch = call.header("If-Match")?.trim()?.trim('"')
        val ifNoneMatch = call.header("If-None-Match")?.trim()
        val name = call.header("X-Sync-Device-Name")
        val stored = synchronized(this) {
            val key = account to deviceId
            val current = snapshots[key]
            val currentTag = current?.let { mapOf("ETag" to "\"${it.etag}\"") }.orEmpty()
            if (ifNoneMatch == "*" && current != null) {
                throw HttpError(409, "A snapshot already exists for device $deviceId", currentTag)
            }
            if (ifMatch != null && current?.etag != ifMatch) {
                val why = if (current == null) "no snapshot exists yet" else "the snapshot has changed"
                throw HttpError(409, "If-Match failed for device $deviceId: $why", currentTag)
            }
            val version = (current?.version ?: 0) + 1
            Snapshot(bytes, name ?: current?.deviceName, version, etag(bytes, version)).also { snapshots[key] = it }
        }
        return Reply(200, headers = mapOf("ETag" to "\"${stored.etag}\""))
    }

    private fun signIn(key: String): Reply {
        val account = accounts.getValue(key)
        val token = ByteArray(24).also { random.nextBytes(it) }.toHex()
        tokens[token] = key
        return jsonReply(SignedIn(token, account.email, account.role))
    }

    /** A hash of the bytes and the snapshot's version, so every store gives a new tag. */
    private fun etag(bytes: ByteArray, version: Long): String =
        MessageDigest.getInstance("SHA-256").run {
            update(bytes)
            digest(version.toString().toByteArray()).toHex().take(32)
        }

    private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
}
