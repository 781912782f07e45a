/*
 * Supplies a fixed navigation target: a stateless singleton whose navDestination always returns
 * the second registration step screen, RegistrationNavigationScreen.SecondStepRegistrationScreen.
 */
package ru.dc.feature.registration.firstStep.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object RegFirstStepToRegSecondStepNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = RegistrationNavigationScreen.SecondStepRegistrationScreen
}
