/*
 * Helpers shared by the tests. They sign in to a running StandInServer, build a RemoteSourceApi
 * for it, and wait for state flows or screen text with a ten-second limit. Tests call signIn
 * first, so the sync settings hold the server address and token before the app reads them.
 */
package eu.kanade.tachiyomi

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import eu.kanade.tachiyomi.data.remotesource.RemoteSourceApi
import eu.kanade.tachiyomi.data.sync.AuthClient
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import stubs.StandInServer
import tachiyomi.domain.sync.service.SyncPreferences
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

/**
 * Package names handed to signIn, which installs each one from the server's repo.
 */
const val INKWELL = "stubs.extension.inkwell"
const val REELHOUSE = "stubs.extension.reelhouse"
const val STONE_TABLET = "stubs.extension.stonetablet"

/**
 * Signs up on the stand-in as a user would, adds its own repo and installs [pkgs] when there are
 * any, then points the app's sync settings at it with the token as API key. Returns the token.
 */
fun StandInServer.signIn(vararg pkgs: String): String {
    val token = runBlocking { AuthClient().register(url, "reader@example.com", "correct horse").token }
    runBlocking {
        val api = api(token)
        // The repo is added only when there is something to install, so signIn() with no arguments
        // leaves the account with no repo.
        if (pkgs.isNotEmpty()) api.addRepo(indexUrl)
        pkgs.forEach { api.installExtension(it) }
    }
    // These settings are what point the app at this server, with the fresh token as API key.
    val prefs = Injekt.get<SyncPreferences>()
    prefs.host().set(url)
    prefs.apiKey().set(token)
    return token
}

/**
 * Both lambdas return fixed values, so this API always targets this server with this token.
 */
fun StandInServer.api(token: String) = RemoteSourceApi({ url }, { token })

/** Waits up to ten seconds for a value that [predicate] accepts. */
fun <T> StateFlow<T>.await(predicate: (T) -> Boolean): T = runBlocking { withTimeout(10_000) { first(predicate) } }

/** Waits up to ten seconds for a node with [text] to show. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
