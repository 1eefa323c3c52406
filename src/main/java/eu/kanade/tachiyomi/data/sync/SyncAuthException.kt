/*
 * Exception type carrying only a message, with no cause or extra fields.
 */
package eu.kanade.tachiyomi.data.sync

class SyncAuthException(message: String) : Exception(message)
