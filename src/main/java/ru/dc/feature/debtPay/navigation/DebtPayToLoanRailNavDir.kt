/*
 * Stateless singleton navigation direction whose destination is always
 * LoanNavigationScreen.LoanRailScreen.
 */
package ru.dc.feature.debtPay.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object DebtPayToLoanRailNavDir: NavigationDirection {
    override fun navDestination(): NavigationScreens = LoanNavigationScreen.LoanRailScreen
}
