/*
 * A stateless singleton NavigationDirection whose destination is always the registration
 * StatusActionScreen, returned fresh on each call without inputs.
 */
package ru.dc.feature.commonFeature.navigationByStatus.navigationObjects

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object StepApplicationApproved : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.StatusActionScreen
    }
}
