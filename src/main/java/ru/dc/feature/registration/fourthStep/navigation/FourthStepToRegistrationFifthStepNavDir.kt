/*
 * Stateless singleton direction that moves the registration flow on to the fifth-step screen.
 */
package ru.dc.feature.registration.fourthStep.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object FourthStepToRegistrationFifthStepNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.FifthStepRegistrationScreen
    }

    /**
     * Fixed to false here, whatever the interface default is.
     */
    override fun popUp(): Boolean {
        return false
    }
}
