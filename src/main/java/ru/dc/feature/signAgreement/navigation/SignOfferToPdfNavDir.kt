/*
 * Stateless singleton navigation direction whose destination is always the PDF screen from the
 * other-app screen group.
 */
package ru.dc.feature.signAgreement.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object SignOfferToPdfNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.PdfScreen
}
