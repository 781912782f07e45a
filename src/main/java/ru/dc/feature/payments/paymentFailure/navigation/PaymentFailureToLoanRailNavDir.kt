/*
 * A stateless navigation direction whose destination is always
 * LoanNavigationScreen.LoanRailScreen. It passes no arguments along.
 */
package ru.dc.feature.payments.paymentFailure.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object PaymentFailureToLoanRailNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = LoanNavigationScreen.LoanRailScreen
}
