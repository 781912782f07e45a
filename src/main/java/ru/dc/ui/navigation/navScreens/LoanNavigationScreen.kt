/*
 * Loan destinations that differ only by route, since each overrides the empty label default with
 * the same R.string.loan resource.
 */
package ru.dc.ui.navigation.navScreens

import ru.dc.R

sealed class LoanNavigationScreen(
    override val route: String,
    override val label: Int = R.string.empty,
) : NavigationScreens {

    data object LoanRailScreen : LoanNavigationScreen(
        route = "loan_rail_screen",
        label = R.string.loan,
    )

    data object LoanPdlScreen : LoanNavigationScreen(
        route = "loan_pdl_screen",
        label = R.string.loan,
    )

    data object LoanInstallmentScreen : LoanNavigationScreen(
        route = "loan_installment_screen",
        label = R.string.loan,
    )
}
