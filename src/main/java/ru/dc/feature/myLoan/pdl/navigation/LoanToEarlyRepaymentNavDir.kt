/*
 * Supplies a fixed NavigationDirection target, the early repayment screen among the payments
 * navigation screens.
 */
package ru.dc.feature.myLoan.pdl.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.PaymentsNavigationScreen

/**
 * Stateless object, so every caller shares one instance.
 */
object LoanToEarlyRepaymentNavDir: NavigationDirection {

    /**
     * Fixed destination EarlyRepaymentScreen.
     */
    override fun navDestination(): NavigationScreens = PaymentsNavigationScreen.EarlyRepaymentScreen
}
