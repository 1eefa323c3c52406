/*
 * Checks that MainActivity opens on the server extensions screen after signing in with INKWELL,
 * showing the added repo's index URL and one installed extension.
 */
package eu.kanade.tachiyomi.ui.main

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import eu.kanade.tachiyomi.App
import eu.kanade.tachiyomi.INKWELL
import eu.kanade.tachiyomi.signIn
import eu.kanade.tachiyomi.waitForText
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val server = StandInServer().start()

    @After
    fun tearDown() = server.close()

    @Test
    fun startsOnTheServerExtensionsScreen() {
        // The test relies on Robolectric creating the application as App.
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is App)
        server.signIn(INKWELL)
        ActivityScenario.launch(MainActivity::class.java)
        // Waiting for the source name first gives the screen time to load before the checks.
        rule.waitForText("Inkwell")
        rule.onNodeWithText("Server extensions").assertIsDisplayed()
        rule.onNodeWithText(server.indexUrl).assertIsDisplayed()
        rule.onNodeWithText("Installed (1)").assertIsDisplayed()
    }
}
