/*
 * Stateless singleton navigation direction that always resolves to the status-wait screen of the
 * registration screen group, for the sign-offer flow.
 */
package ru.dc.feature.signAgreement.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object SignOfferToStatusWaitNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = RegistrationNavigationScreen.StatusWaitScreen
}
