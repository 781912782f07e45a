/*
 * Supplies a stateless NavigationDirection singleton whose target is always the calculator screen
 * in the bottom navigation panel.
 */
package ru.dc.feature.myLoan.pdl.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object LoanToCalculatorNavDir: NavigationDirection {

    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.CalculatorScreen
}
