/*
 * Singleton navigation direction that resolves to the registration status wait screen; it carries
 * no arguments and holds no state.
 */
package ru.dc.feature.registration.fiveStep.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object FiveStepToStatusWaitNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = RegistrationNavigationScreen.StatusWaitScreen
}
