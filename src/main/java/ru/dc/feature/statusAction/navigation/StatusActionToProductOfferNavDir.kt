/*
 * Stateless singleton navigation direction that always resolves to the registration flow's product
 * offer screen.
 */
package ru.dc.feature.statusAction.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object StatusActionToProductOfferNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = RegistrationNavigationScreen.ProductOfferScreen
}
