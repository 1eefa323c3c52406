/*
 * Immutable data class bundling a token, an email and a role string.
 */
package eu.kanade.tachiyomi.data.sync

data class AuthResult(val token: String, val email: String, val role: String)
