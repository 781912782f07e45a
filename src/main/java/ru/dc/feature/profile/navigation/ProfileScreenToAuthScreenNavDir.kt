/*
 * Stateless direction from the profile screen to the bottom panel's auth screen. popUp returns
 * true, a flag that the navigation code reads.
 */
package ru.dc.feature.profile.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object ProfileScreenToAuthScreenNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.AuthScreen
    override fun popUp(): Boolean = true
}
