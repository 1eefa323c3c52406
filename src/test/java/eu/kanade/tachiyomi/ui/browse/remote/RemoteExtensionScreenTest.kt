/*
 * Drives the server extensions screen of MainActivity against a StandInServer. It covers adding
 * and removing a repo, searching, installing and uninstalling an extension, and showing a failure
 * when the server is down. Text goes in through Compose test nodes, and each waitForText holds the
 * test until the screen reflects the server's answer.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import eu.kanade.tachiyomi.api
import eu.kanade.tachiyomi.await
import eu.kanade.tachiyomi.data.remotesource.RemoteSourceProvider
import eu.kanade.tachiyomi.signIn
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.get

@RunWith(RobolectricTestRunner::class)
class RemoteExtensionScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val server = StandInServer().start()

    @After
    fun tearDown() = server.close()

    /**
     * The index-th node that takes text input; here 0 is the repo URL field and 1 the search
     * field.
     */
    private fun field(index: Int) = rule.onAllNodes(hasSetTextAction())[index]

    @Test
    fun addsAndRemovesARepo() {
        server.signIn()
        ActivityScenario.launch(MainActivity::class.java)
        // Zero extensions are counted before any repo is added.
        rule.waitForText("Type at least 2 characters to search 0 available extensions.")
        field(0).performTextInput("   ")
        rule.onNodeWithText("Add").assertIsNotEnabled()

        // The server refuses a URL that is not a repo index, and the screen says so.
        field(0).performTextInput(server.url + "/nothing.json")
        rule.onNodeWithText("Add").performClick()
        rule.waitForText("HTTP error 400")

        field(0).performTextInput(server.indexUrl)
        rule.onNodeWithText("Add").performClick()
        // The count rises to three once the repo index is added.
        rule.waitForText("Type at least 2 characters to search 3 available extensions.")
        rule.onNodeWithText(server.indexUrl).assertExists()

        rule.onNodeWithContentDescription("Remove repo").performClick()
        rule.waitForText("Type at least 2 characters to search 0 available extensions.")
        rule.onNodeWithText(server.indexUrl).assertDoesNotExist()
    }

    @Test
    fun searchesInstallsAndUninstallsExtensions() {
        val token = server.signIn()
        // The repo is added through the server API before launch, so the screen starts with its
        // extensions.
        runBlocking { server.api(token).addRepo(server.indexUrl) }
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitForText("Installed (0)")
        // Text accumulates across inputs. After "r" alone no result shows, since the prompt asks
        // for at least two characters; adding "e" makes the query "re".
        field(1).performTextInput("r")
        rule.onNodeWithText("Reelhouse").assertDoesNotExist()
        field(1).performTextInput("e")
        rule.waitForText("Reelhouse")
        rule.onAllNodesWithText("Install").assertCountEquals(1)

        rule.onNodeWithText("Install").performClick()
        rule.waitForText("Installed (1)")
        // Waits until the provider lists an anime source, so the install has reached it before
        // uninstalling.
        Injekt.get<RemoteSourceProvider>().animeSourcesFlow.await { it.isNotEmpty() }
        rule.onNodeWithText("Uninstall").performClick()
        rule.waitForText("Installed (0)")
        rule.waitForText("Install")
    }

    @Test
    fun showsTheErrorWhenTheServerIsDown() {
        server.signIn()
        server.close()
        ActivityScenario.launch(MainActivity::class.java)
        // The failure text is expected to contain the server's loopback host.
        rule.waitForText("127.0.0.1", substring = true)
    }
}
