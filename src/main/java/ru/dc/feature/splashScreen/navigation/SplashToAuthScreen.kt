/*
 * Navigation direction resolving to BottomNavigationPanelScreen.ProfileGraph, forwarding its auth
 * flag unchanged; auth defaults to false when omitted.
 */
package ru.dc.feature.splashScreen.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

data class SplashToAuthScreen(val auth: Boolean = false) : NavigationDirection {
    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.ProfileGraph(auth)
}
