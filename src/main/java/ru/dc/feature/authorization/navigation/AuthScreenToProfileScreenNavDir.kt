/*
 * Navigation target from the authorization screen to the profile screen; unlike the other
 * directions here, it overrides popUp to return true.
 */
package ru.dc.feature.authorization.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object AuthScreenToProfileScreenNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.ProfileScreen
    override fun popUp() = true
}
