/*
 * Stateless NavigationDirection singleton whose destination is always the loan flow's
 * LoanRailScreen. Every caller shares the one object instance.
 */
package ru.dc.feature.statusWait.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object StatusWaitToLoanRailNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = LoanNavigationScreen.LoanRailScreen
}
