/*
 * Navigation direction whose destination is always the payments early-repayment screen; being a
 * stateless object, one shared instance serves every caller.
 */
package ru.dc.feature.payments.makePayment.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.PaymentsNavigationScreen

internal object MakePaymentToEarlyRepaymentScreen: NavigationDirection {

    override fun navDestination(): NavigationScreens = PaymentsNavigationScreen.EarlyRepaymentScreen
}
