/*
 * Lists payment-flow destinations as singletons, each giving a route string and a label resource
 * id to the NavigationScreens contract; most share the make_a_payment label.
 */
package ru.dc.ui.navigation.navScreens

import ru.dc.R

sealed class PaymentsNavigationScreen(override val route: String, override val label: Int = R.string.empty) : NavigationScreens {

    data object MakePaymentScreen : PaymentsNavigationScreen(route = "make_payment_screen", label = R.string.make_a_payment)

    /**
     * Nested here but typed as LoanNavigationScreen, so it is not a case of
     * PaymentsNavigationScreen.
     */
    data object PaymentWebView : LoanNavigationScreen(route = "payment_web_view", label = R.string.make_a_payment)

    data object DebtPayWebViewScreen : PaymentsNavigationScreen(route = "debt_pay_web_view_screen", label = R.string.make_a_payment)

    data object EarlyRepaymentScreen : PaymentsNavigationScreen(route = "early_repayment_screen", label = R.string.make_a_payment)

    data object ProlongationPayScreen : PaymentsNavigationScreen(route = "prolongation_pay_screen", label = R.string.prolongation)

    data object PaymentFailureScreen : PaymentsNavigationScreen(route = "payment_failure_screen", label = R.string.make_a_payment)
}
