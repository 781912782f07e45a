/*
 * Stateless singleton navigation direction: each navDestination call returns
 * LoanNavigationScreen.LoanRailScreen, so any navigator handed it routes there.
 */
package ru.dc.feature.earlyRepayment.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object EarlyRepaymentToBackNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return LoanNavigationScreen.LoanRailScreen
    }
}
