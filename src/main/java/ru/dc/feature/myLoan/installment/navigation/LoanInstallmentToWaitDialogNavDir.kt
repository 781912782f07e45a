/*
 * Builds a navigation to the status-wait screen that carries a wait dialog's title and subtitle,
 * wrapped in WaitDialogNavArg and exposed through navArgument.
 */
package ru.dc.feature.myLoan.installment.navigation

import ru.dc.feature.myLoan.installment.model.WaitDialogTitleAndSubtitle
import ru.dc.ui.navigation.navDirection.NavigationArg
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

internal data class LoanInstallmentToWaitDialogNavDir(
    val titleAndSubtitle: WaitDialogTitleAndSubtitle
) : NavigationDirection {

    override fun navDestination(): NavigationScreens = RegistrationNavigationScreen.StatusWaitScreen

    /**
     * The unchecked cast widens NavigationArg<WaitDialogNavArg> to NavigationArg<Any>, and the
     * getter builds a new wrapper on each read.
     */
    @Suppress("UNCHECKED_CAST")
    override val navArgument get() = WaitDialogNavArg(titleAndSubtitle) as NavigationArg<Any>
}
