/*
 * Gives each screen instance its own Voyager key, so two instances of one screen class never share
 * a key.
 */
package eu.kanade.presentation.util

import cafe.adriel.voyager.core.screen.ScreenKey
import cafe.adriel.voyager.core.screen.uniqueScreenKey

/** Base of the app's Voyager screens: each instance gets its own key. */
abstract class Screen : cafe.adriel.voyager.core.screen.Screen {
    override val key: ScreenKey = uniqueScreenKey
}
