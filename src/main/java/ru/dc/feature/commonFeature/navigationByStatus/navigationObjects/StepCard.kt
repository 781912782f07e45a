/*
 * A stateless singleton NavigationDirection that always resolves to the CardsScreen among the
 * other-app navigation screens.
 */
package ru.dc.feature.commonFeature.navigationByStatus.navigationObjects

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object StepCard : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return OtherAppNavigationScreen.CardsScreen
    }
}
