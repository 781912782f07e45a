/*
 * Gives the product offer flow a fixed navigation direction to the PDF screen listed under
 * other-app screens.
 */
package ru.dc.feature.productOffer.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object ProductOfferToPdfNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.PdfScreen
}
