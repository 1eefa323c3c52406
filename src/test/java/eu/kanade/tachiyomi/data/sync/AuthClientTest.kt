/*
 * Drives AuthClient against a local StandInServer: registering and signing in return AuthResult
 * values, and each failure surfaces as a SyncAuthException whose message a user can read.
 */
package eu.kanade.tachiyomi.data.sync

import eu.kanade.tachiyomi.network.NetworkHelper
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.StandInServer

class AuthClientTest {
    private val server = StandInServer().start()
    private val client = AuthClient(NetworkHelper(), Json { ignoreUnknownKeys = true })

    @After
    fun tearDown() = server.close()

    /**
     * Runs a suspending call that must throw SyncAuthException and gives back its message;
     * assertThrows fails the test if nothing of that type is thrown.
     */
    private fun failure(call: suspend () -> Unit): String? =
        assertThrows(SyncAuthException::class.java) { runBlocking { call() } }.message

    @Test
    fun registersThenSignsIn() = runBlocking {
        // Padding around the email and a trailing slash on the URL are accepted; on this fresh
        // server the first account comes back as admin.
        val registered = client.register(server.url + "/", " reader@example.com ", "correct horse")
        assertEquals("reader@example.com", registered.email)
        assertEquals("admin", registered.role)
        val signedIn = client.login(server.url, "reader@example.com", "correct horse")
        assertEquals(AuthResult(signedIn.token, "reader@example.com", "admin"), signedIn)
        assertTrue(signedIn.token.isNotBlank() && signedIn.token != registered.token)
    }

    @Test
    fun failuresGiveReadableMessages() {
        runBlocking { client.register(server.url, "reader@example.com", "correct horse") }
        val wrongPassword = failure { client.login(server.url, "reader@example.com", "wrong horse") }
        // The server's own reason is expected, not a generic sign-in prefix.
        assertTrue(wrongPassword!!.isNotBlank() && !wrongPassword.startsWith("Sign-in failed"))
        assertTrue(failure { client.register(server.url, "reader@example.com", "another one") }!!.isNotBlank())
        assertEquals("Enter a server URL", failure { client.login("  ", "reader@example.com", "correct horse") })
        // A host without a scheme is rejected as invalid.
        assertEquals("Invalid server URL", failure { client.login("127.0.0.1", "reader@example.com", "correct horse") })
        val url = server.url
        server.close()
        assertTrue(failure { client.login(url, "reader@example.com", "correct horse") }!!.startsWith("Can't reach server"))
    }
}
