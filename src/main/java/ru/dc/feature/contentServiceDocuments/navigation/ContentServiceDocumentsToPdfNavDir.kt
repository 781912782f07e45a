/*
 * Navigation direction whose destination is the app's PDF screen, exposed as a single stateless
 * object.
 */
package ru.dc.feature.contentServiceDocuments.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object ContentServiceDocumentsToPdfNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.PdfScreen
}
