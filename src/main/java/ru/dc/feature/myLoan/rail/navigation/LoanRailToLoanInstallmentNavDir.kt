/*
 * A stateless navigation direction whose destination is the loan installment screen in the loan
 * navigation screens.
 */
package ru.dc.feature.myLoan.rail.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object LoanRailToLoanInstallmentNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = LoanNavigationScreen.LoanInstallmentScreen
}
