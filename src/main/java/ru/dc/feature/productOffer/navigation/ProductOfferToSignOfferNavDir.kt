/*
 * Routes the product offer flow to the registration agreement-signing screen; being a data object,
 * it gets a readable toString.
 */
package ru.dc.feature.productOffer.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

internal data object ProductOfferToSignOfferNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.SignAgreementScreen
    }

}
