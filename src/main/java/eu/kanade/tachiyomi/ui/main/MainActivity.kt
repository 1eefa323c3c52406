/*
 * Starts the app on a Voyager navigator inside a Material theme.
 */
package eu.kanade.tachiyomi.ui.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.ui.browse.remote.RemoteExtensionScreen
import eu.kanade.tachiyomi.ui.browse.remote.RemoteSourceSettingsScreen

/** Shows the server extensions screen; its back arrow leads to the remote source settings list. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // The list becomes the first back stack with its last screen on top, so
                // RemoteExtensionScreen shows first and popping it reveals
                // RemoteSourceSettingsScreen.
                Navigator(listOf(RemoteSourceSettingsScreen(), RemoteExtensionScreen()))
            }
        }
    }
}
