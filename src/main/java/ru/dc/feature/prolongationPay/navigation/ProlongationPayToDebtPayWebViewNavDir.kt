/*
 * Singleton navigation direction that resolves to PaymentsNavigationScreen.DebtPayWebViewScreen,
 * used to route from prolongation payment to the debt payment web view.
 */
package ru.dc.feature.prolongationPay.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.PaymentsNavigationScreen

object ProlongationPayToDebtPayWebViewNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = PaymentsNavigationScreen.DebtPayWebViewScreen
}
