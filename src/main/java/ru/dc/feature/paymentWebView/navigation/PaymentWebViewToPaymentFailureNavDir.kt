/*
 * Stateless singleton direction that points to the payment failure screen. Because it has no
 * state, the same object can be reused for every failed payment.
 */
package ru.dc.feature.paymentWebView.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.PaymentsNavigationScreen

/**
 * Навигация с платежей на экран ошибки платежа.
 * */
object PaymentWebViewToPaymentFailureNavDir : NavigationDirection {

    override fun navDestination(): NavigationScreens = PaymentsNavigationScreen.PaymentFailureScreen
}
