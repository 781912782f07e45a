/*
 * Singleton direction to the no-connection blocking screen; it carries no argument and does not
 * request pop-up.
 */
package ru.dc.ui.navigation.navDirection

import ru.dc.ui.navigation.navScreens.AppBlockingNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

/**
 * Direction to NoConnectionScreen
 */
object NoConnectionNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = AppBlockingNavigationScreen.NoConnectionScreen
}
