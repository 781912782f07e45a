/*
 * A stateless singleton NavigationDirection whose navDestination returns the same object every
 * time: the status action screen in registration navigation.
 */
package ru.dc.feature.correction.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object CorrectionToStatusActionStep : NavigationDirection {
    override fun navDestination(): NavigationScreens = RegistrationNavigationScreen.StatusActionScreen
}
