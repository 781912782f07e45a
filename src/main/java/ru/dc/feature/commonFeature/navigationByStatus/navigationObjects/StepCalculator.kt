/*
 * A stateless singleton NavigationDirection that always resolves to the CalculatorScreen of the
 * bottom navigation panel.
 */
package ru.dc.feature.commonFeature.navigationByStatus.navigationObjects

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object StepCalculator : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return BottomNavigationPanelScreen.CalculatorScreen
    }
}
