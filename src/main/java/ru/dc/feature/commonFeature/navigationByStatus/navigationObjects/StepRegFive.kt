/*
 * A stateless singleton NavigationDirection that always resolves to the registration
 * FifthStepRegistrationScreen, taking no inputs and holding no state.
 */
package ru.dc.feature.commonFeature.navigationByStatus.navigationObjects

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object StepRegFive : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.FifthStepRegistrationScreen
    }
}
