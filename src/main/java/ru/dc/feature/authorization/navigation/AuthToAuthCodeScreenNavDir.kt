/*
 * Navigation target leading to the auth-code screen, which belongs to OtherAppNavigationScreen
 * rather than the bottom navigation panel.
 */
package ru.dc.feature.authorization.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object AuthToAuthCodeScreenNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.AuthCodeScreen
}
