/*
 * Singleton navigation direction used to leave payments. Its destination never changes: it is
 * always the loan rail screen.
 */
package ru.dc.feature.paymentWebView.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

/**
 * Навигация с платежей на экран займа.
 * */
object PaymentWebViewToLoanRailNavDir : NavigationDirection {

    override fun navDestination(): NavigationScreens = LoanNavigationScreen.LoanRailScreen
}
