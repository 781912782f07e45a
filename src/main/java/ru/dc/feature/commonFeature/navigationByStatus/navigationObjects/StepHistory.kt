/*
 * A stateless singleton NavigationDirection that always resolves to the AppHistoryScreen among the
 * other-app navigation screens, holding no state.
 */
package ru.dc.feature.commonFeature.navigationByStatus.navigationObjects

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object StepHistory : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return OtherAppNavigationScreen.AppHistoryScreen
    }
}
