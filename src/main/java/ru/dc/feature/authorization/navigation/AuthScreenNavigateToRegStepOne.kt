/*
 * Navigation target whose destination is the bottom panel's calculator graph, the same one
 * AuthCodeScreenToCalculatorNavDir leads to.
 */
package ru.dc.feature.authorization.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object AuthScreenNavigateToRegStepOne : NavigationDirection {
    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.CalculatorGraph
}
