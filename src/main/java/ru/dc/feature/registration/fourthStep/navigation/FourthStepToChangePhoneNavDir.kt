/*
 * Stateless singleton direction whose navDestination names the registration flow's change-phone
 * screen; popUp is left to the interface's default.
 */
package ru.dc.feature.registration.fourthStep.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object FourthStepToChangePhoneNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.ChangePhoneScreen
    }
}
