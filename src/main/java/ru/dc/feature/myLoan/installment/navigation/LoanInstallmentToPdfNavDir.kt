/*
 * Points the installment feature's PDF navigation at the shared PDF screen; the object overrides
 * only the destination and holds no state.
 */
package ru.dc.feature.myLoan.installment.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object LoanInstallmentToPdfNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.PdfScreen
}
