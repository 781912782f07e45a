/*
 * Maps this navigation direction to the first registration step screen, the same destination
 * CalcToRegFirstForceNavDir returns, reading no state.
 */
package ru.dc.feature.calculator.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object CalculatorToRegistrationFirstNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.FirstStepRegistrationScreen
    }
}
