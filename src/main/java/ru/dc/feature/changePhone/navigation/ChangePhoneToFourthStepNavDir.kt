/*
 * Navigation target that sends the phone-change flow to the fourth registration step screen.
 */
package ru.dc.feature.changePhone.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object ChangePhoneToFourthStepNavDir : NavigationDirection {

    override fun navDestination(): NavigationScreens {
        // Always returns the same screen, because the object carries no arguments.
        return RegistrationNavigationScreen.ForthStepRegistrationScreen
    }
}
