/*
 * Stateless navigation direction that resolves to the PDF screen listed among the other-app
 * navigation screens.
 */
package ru.dc.feature.offerTerms.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

internal object TermsOfferToPdfNavDir: NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.PdfScreen
}
