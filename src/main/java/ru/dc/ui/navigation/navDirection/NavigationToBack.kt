/*
 * Singleton direction pointing at the back-stack screen, keeping the default null argument and
 * false pop-up.
 */
package ru.dc.ui.navigation.navDirection

import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

/**
 * Return to navigating backward to screens
 */
object NavigationToBack : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.NavBackStack
}
