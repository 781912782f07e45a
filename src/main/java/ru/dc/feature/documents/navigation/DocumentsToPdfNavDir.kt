/*
 * Singleton navigation direction with no arguments whose destination is always
 * OtherAppNavigationScreen.PdfScreen, the screen that opens a chosen document.
 */
package ru.dc.feature.documents.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object DocumentsToPdfNavDir : NavigationDirection{
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.PdfScreen
}
