/*
 * Navigation target leading from the auth-code screen to the calculator graph of the bottom
 * navigation panel.
 */
package ru.dc.feature.authorization.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object AuthCodeScreenToCalculatorNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.CalculatorGraph
}
