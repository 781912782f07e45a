/*
 * Singleton navigation direction that resolves to LoanNavigationScreen.LoanRailScreen, used to
 * route from prolongation payment back to the loan rail screen.
 */
package ru.dc.feature.prolongationPay.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object ProlongationPayToLoanRailNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = LoanNavigationScreen.LoanRailScreen
}
