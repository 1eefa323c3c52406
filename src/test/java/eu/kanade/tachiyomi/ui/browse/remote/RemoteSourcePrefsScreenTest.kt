/*
 * Edits one source's preferences on screen and checks what the server stored. A switch, a single
 * choice, a text field and a multi-choice are each changed, saved, and read back through the
 * server API.
 */
package eu.kanade.tachiyomi.ui.browse.remote

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import eu.kanade.tachiyomi.INKWELL
import eu.kanade.tachiyomi.REELHOUSE
import eu.kanade.tachiyomi.api
import eu.kanade.tachiyomi.signIn
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class RemoteSourcePrefsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val server = StandInServer().start()

    @After
    fun tearDown() = server.close()

    @Test
    fun editsAndSavesASourcesPreferences() {
        val token = server.signIn(INKWELL, REELHOUSE)
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitForText("Server extensions")
        // Leaving the extensions screen shows the source list, where only Inkwell is expected.
        // Reelhouse, listed elsewhere as an anime source, is absent.
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForText("Inkwell")
        rule.onNodeWithText("Reelhouse").assertDoesNotExist()

        rule.onNodeWithText("Inkwell").performClick()
        rule.waitForText("Show bonus chapters")
        rule.onNodeWithText("Show bonus chapters").performClick()
        rule.onNodeWithText("Image quality").performClick()
        rule.onNodeWithText("High").performClick()
        // The first text field on the preference screen is the one stored under mirror_host.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("mirror.example")
        rule.onNodeWithText("Drama").performClick()
        rule.onNodeWithContentDescription("Save").performClick()
        // Saving returns to the source list, so Inkwell shows again.
        rule.waitForText("Inkwell")

        val stored = runBlocking { server.api(token).getPreferences(7301000000000000001L) }.associateBy { it.key }
        assertEquals(true, stored.getValue("show_extras").checked)
        // Stored values differ from the labels shown: "High" is kept as "high" and "Drama" as
        // "drama".
        assertEquals("high", stored.getValue("image_quality").value)
        assertEquals("mirror.example", stored.getValue("mirror_host").value)
        assertEquals(listOf("drama"), stored.getValue("hidden_genres").values)
    }
}
