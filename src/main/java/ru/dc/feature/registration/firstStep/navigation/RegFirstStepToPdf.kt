/*
 * Supplies a fixed navigation target: a stateless singleton whose navDestination always returns
 * OtherAppNavigationScreen.PdfScreen.
 */
package ru.dc.feature.registration.firstStep.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object RegFirstStepToPdf : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.PdfScreen
}
