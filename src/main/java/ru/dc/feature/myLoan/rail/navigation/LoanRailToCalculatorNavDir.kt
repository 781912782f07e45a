/*
 * A stateless navigation direction whose destination is the calculator screen of the bottom
 * navigation panel, usable as a single shared object.
 */
package ru.dc.feature.myLoan.rail.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object LoanRailToCalculatorNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.CalculatorScreen
}
