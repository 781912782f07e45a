/*
 * Singleton direction to the server-not-available blocking screen, using the default null argument
 * and false pop-up flag.
 */
package ru.dc.ui.navigation.navDirection

import ru.dc.ui.navigation.navScreens.AppBlockingNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

/**
 * Direction to ServerNotAvailableScreen
 */
object ServerNotAvailableNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = AppBlockingNavigationScreen.ServerNotAvailableScreen
}
