/*
 * Navigation direction that always resolves to LoanNavigationScreen.LoanRailScreen; as an object
 * with no state, a single instance is shared.
 */
package ru.dc.feature.payments.makePayment.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

internal object MakePaymentToLoanRailScreen: NavigationDirection {
    override fun navDestination(): NavigationScreens = LoanNavigationScreen.LoanRailScreen
}
