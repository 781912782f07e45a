/*
 * A stateless singleton NavigationDirection that always resolves to the LoanRailScreen among the
 * loan navigation screens.
 */
package ru.dc.feature.commonFeature.navigationByStatus.navigationObjects

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object StepMyLoanRail : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return LoanNavigationScreen.LoanRailScreen
    }
}
