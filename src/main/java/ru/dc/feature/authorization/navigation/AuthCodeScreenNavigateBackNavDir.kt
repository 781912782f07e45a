/*
 * Navigation target that sends the auth-code screen back to the authorization screen of the bottom
 * navigation panel.
 */
package ru.dc.feature.authorization.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object AuthCodeScreenNavigateBackNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.AuthScreen
}
