/*
 * Navigation direction whose destination is the third registration screen, declared as a single
 * shared object.
 */
package ru.dc.feature.registration.secondStep.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object RegSecondStepToRegThirdStepNavDir : NavigationDirection {
    /**
     * Returns the same screen on every call.
     */
    override fun navDestination(): NavigationScreens = RegistrationNavigationScreen.ThirdStepRegistrationScreen
}
