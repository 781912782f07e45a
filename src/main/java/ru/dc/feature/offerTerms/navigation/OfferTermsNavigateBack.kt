/*
 * Navigation direction that resolves to the registration flow's product offer screen, carrying no
 * arguments or state.
 */
package ru.dc.feature.offerTerms.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

internal object OfferTermsNavigateBack: NavigationDirection{
    /**
     * Every call yields the same object screen.
     */
    override fun navDestination(): NavigationScreens = RegistrationNavigationScreen.ProductOfferScreen
}
