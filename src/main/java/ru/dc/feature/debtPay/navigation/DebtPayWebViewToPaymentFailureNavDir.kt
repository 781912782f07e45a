/*
 * Stateless singleton navigation direction whose navDestination always returns
 * PaymentsNavigationScreen.PaymentFailureScreen, with no arguments or state passed along.
 */
package ru.dc.feature.debtPay.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.PaymentsNavigationScreen

object DebtPayWebViewToPaymentFailureNavDir: NavigationDirection {
    override fun navDestination(): NavigationScreens = PaymentsNavigationScreen.PaymentFailureScreen
}
