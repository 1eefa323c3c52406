/*
 * Checks that AYMR handles resolve to the app's English strings and plurals, and that every
 * declared string and plural can be loaded.
 */
package tachiyomi.i18n.aniyomi

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dev.icerock.moko.resources.format
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AYMRTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun handlesResolveToTheAppsStringsAndPlurals() {
        assertEquals("Server URL", AYMR.strings.sync_host.getString(context))
        // The first argument picks the plural form and the second fills in the number.
        assertEquals("1 episode", AYMR.plurals.anime_num_episodes.format(1, 1).toString(context))
        assertEquals("3 episodes", AYMR.plurals.anime_num_episodes.format(3, 3).toString(context))
    }

    @Test
    fun everyHandleHasItsResource() {
        AYMR.strings.values().forEach { it.getString(context) }
        // Any quantity serves; the call only has to not throw.
        AYMR.plurals.values().forEach { it.getQuantityString(context, 2) }
    }
}
