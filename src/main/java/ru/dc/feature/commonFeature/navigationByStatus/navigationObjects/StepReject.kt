/*
 * A stateless singleton NavigationDirection whose navDestination always returns
 * RegistrationNavigationScreen.StatusRejectedScreen, so any caller routing through it lands on
 * that screen.
 */
package ru.dc.feature.commonFeature.navigationByStatus.navigationObjects

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object StepReject : NavigationDirection {
    override fun navDestination(): NavigationScreens =
        RegistrationNavigationScreen.StatusRejectedScreen
}
