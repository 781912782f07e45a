/*
 * A stateless singleton NavigationDirection whose navDestination always returns
 * RegistrationNavigationScreen.ThirdStepRegistrationScreen, so any caller routing through it lands
 * there.
 */
package ru.dc.feature.commonFeature.navigationByStatus.navigationObjects

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object StepRegThird : NavigationDirection {
    override fun navDestination(): NavigationScreens =
        RegistrationNavigationScreen.ThirdStepRegistrationScreen
}
