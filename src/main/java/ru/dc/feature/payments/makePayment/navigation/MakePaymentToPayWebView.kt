/*
 * Navigation direction that always resolves to the payment web view in PaymentsNavigationScreen;
 * the object holds no state.
 */
package ru.dc.feature.payments.makePayment.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.PaymentsNavigationScreen

internal object MakePaymentToPayWebView : NavigationDirection {
    override fun navDestination(): NavigationScreens = PaymentsNavigationScreen.PaymentWebView
}
