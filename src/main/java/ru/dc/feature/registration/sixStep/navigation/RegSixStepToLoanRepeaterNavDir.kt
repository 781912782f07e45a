/*
 * Stateless singleton direction that names the registration loan repeater screen as the
 * destination out of step six.
 */
package ru.dc.feature.registration.sixStep.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object RegSixStepToLoanRepeaterNavDir : NavigationDirection {
    /**
     * Takes no input, so every call resolves to this screen.
     */
    override fun navDestination(): NavigationScreens =
        RegistrationNavigationScreen.LoanRepeaterScreen
}
