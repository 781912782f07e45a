/*
 * Stateless singleton direction whose navDestination names the calculator screen of the bottom
 * navigation panel; popUp is left to the interface's default.
 */
package ru.dc.feature.registration.fourthStep.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object FourthStepToCalculatorNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return BottomNavigationPanelScreen.CalculatorScreen
    }
}
