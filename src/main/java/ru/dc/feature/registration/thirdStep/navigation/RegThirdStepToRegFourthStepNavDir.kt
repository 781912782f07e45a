/*
 * A stateless direction whose navDestination always returns
 * RegistrationNavigationScreen.ForthStepRegistrationScreen, the move from the third registration
 * step to the fourth.
 */
package ru.dc.feature.registration.thirdStep.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object RegThirdStepToRegFourthStepNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = RegistrationNavigationScreen.ForthStepRegistrationScreen
}
