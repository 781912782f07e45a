/*
 * A stateless direction whose navDestination always returns OtherAppNavigationScreen.PdfScreen,
 * the target for leaving the third registration step to show a PDF.
 */
package ru.dc.feature.registration.thirdStep.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object RegThirdStepToPdfNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.PdfScreen
}
