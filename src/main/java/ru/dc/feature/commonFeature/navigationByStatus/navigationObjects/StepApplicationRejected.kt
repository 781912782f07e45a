/*
 * A stateless singleton NavigationDirection that always resolves to the registration
 * StatusRejectedScreen, with no state or inputs involved.
 */
package ru.dc.feature.commonFeature.navigationByStatus.navigationObjects

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object StepApplicationRejected : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.StatusRejectedScreen
    }
}
