/*
 * Singleton navigation direction that resolves to OtherAppNavigationScreen.PdfScreen, used to open
 * a PDF document from the prolongation payment flow.
 */
package ru.dc.feature.prolongationPay.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object ProlongationPayToPdfNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.PdfScreen
}
