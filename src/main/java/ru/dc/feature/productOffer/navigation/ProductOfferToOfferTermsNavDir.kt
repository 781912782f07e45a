/*
 * Points the product offer flow at the registration offer terms screen through one fixed
 * navigation direction object.
 */
package ru.dc.feature.productOffer.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

internal data object ProductOfferToOfferTermsNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.OfferTermsScreen
    }
}
