/*
 * Points navigation at the first registration step screen, the same destination
 * CalculatorToRegistrationFirstNavDir returns; navDestination reads no state.
 */
package ru.dc.feature.calculator.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object CalcToRegFirstForceNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.FirstStepRegistrationScreen
    }
}
