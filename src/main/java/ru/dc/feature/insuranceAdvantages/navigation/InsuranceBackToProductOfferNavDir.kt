/*
 * Stateless singleton navigation direction: every call to navDestination returns the same
 * registration product offer screen, and it carries no arguments.
 */
package ru.dc.feature.insuranceAdvantages.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object InsuranceBackToProductOfferNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.ProductOfferScreen
    }

}
