/*
 * Stateless singleton navigation direction whose navDestination always returns
 * PaymentsNavigationScreen.PaymentWebView, so a navigator given it opens the payment web view
 * screen.
 */
package ru.dc.feature.earlyRepayment.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.PaymentsNavigationScreen

object EarlyRepaymentToPaymentWebViewNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return PaymentsNavigationScreen.PaymentWebView
    }
}
