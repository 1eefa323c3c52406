/*
 * Runs the app end to end under Robolectric against a live test server and records what the first
 * screen shows. The server is started and signed in to before MainActivity launches, so the list
 * the screen loads already holds the installed extension. The rule then waits for that name before
 * it reads the text nodes and draws the window.
 */
package eu.kanade.tachiyomi

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import eu.kanade.tachiyomi.ui.main.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.StandInServer

/**
 * The start command (see README), not part of the test suite: starts the stand-in server, signs
 * up on it through AuthClient with the token kept as API key, installs one extension from its
 * repo, then launches MainActivity through App, prints the text on the screen it shows and saves
 * a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /**
     * An empty compose rule is used because ActivityScenario launches the activity, and the rule
     * only has to find the Compose content that activity sets.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        StandInServer().start().use { server ->
            server.signIn(INKWELL)
            val scenario = ActivityScenario.launch(MainActivity::class.java)
            // Waits up to ten seconds for the text Inkwell, so the text dump and screenshot are
            // taken after it appears.
            rule.waitForText("Inkwell")
            val texts = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            // Each node's Text property is a list, so the lists are flattened into one line per
            // string.
            println(texts.flatMap { it.config[SemanticsProperties.Text] }.joinToString("\n", "--- Screen text ---\n"))
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap takes the decor view's size. NATIVE graphics mode is what lets draw
                // render real pixels into it.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // PNG is lossless, so the quality argument of 100 has no effect.
                File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Screenshot: target/start-screen.png")
        }
    }
}
