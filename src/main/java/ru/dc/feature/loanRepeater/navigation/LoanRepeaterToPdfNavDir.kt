/*
 * A navigation direction from the loan repeater flow to the PDF screen. navDestination always
 * returns OtherAppNavigationScreen.PdfScreen and holds no state or arguments.
 */
package ru.dc.feature.loanRepeater.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object LoanRepeaterToPdfNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return OtherAppNavigationScreen.PdfScreen
    }
}
