/*
 * Maps this navigation direction to the registration correction screen as a fixed mapping that
 * reads no state and takes no input.
 */
package ru.dc.feature.calculator.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object CalculatorToCorrectionNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.CorrectionScreen
    }
}
