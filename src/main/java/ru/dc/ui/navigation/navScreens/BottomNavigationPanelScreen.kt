/*
 * Declares the bottom-panel destinations, each pairing a route string with a label string resource
 * and a drawable icon. Uppercase routes name graphs and lowercase routes name screens, and each
 * graph and screen pair reuses one label and icon. ProfileGraph is the only entry that carries
 * state, and that state picks its label.
 */
package ru.dc.ui.navigation.navScreens

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.dc.R

sealed class BottomNavigationPanelScreen(
    override val route: String,
    @StringRes override val label: Int,
    @DrawableRes val icon: Int,
) : NavigationScreens {

    data object LaunchGraph : BottomNavigationPanelScreen(
        route = "LAUNCH",
        label = R.string.empty,
        icon = R.drawable.ic_splash_logo
    )

    data object CalculatorGraph : BottomNavigationPanelScreen(
        route = "CALC",
        label = R.string.loan,
        icon = R.drawable.ic_loan
    )

    data object CalculatorScreen : BottomNavigationPanelScreen(
        route = "calculator_screen",
        label = R.string.loan,
        icon = R.drawable.ic_loan
    )

    data object MoreGraph : BottomNavigationPanelScreen(
        route = "MORE",
        label = R.string.more,
        icon = R.drawable.ic_more
    )

    data object MoreScreen : BottomNavigationPanelScreen(
        route = "more_screen",
        label = R.string.more,
        icon = R.drawable.ic_more
    )

    data object ChatGraph : BottomNavigationPanelScreen(
        route = "CHAT",
        label = R.string.chat,
        icon = R.drawable.ic_chat
    )

    data object ChatScreen : BottomNavigationPanelScreen(
        route = "chat_screen",
        label = R.string.chat,
        icon = R.drawable.ic_chat
    )

    /**
     * Its route string is identical to that of LoanNavigationScreen.LoanRailScreen.
     */
    data object LoanInsteadCalculatorScreen : BottomNavigationPanelScreen(
        route = "loan_rail_screen",
        label = R.string.loan,
        icon = R.drawable.ic_loan
    )

    data object ProfileScreen : BottomNavigationPanelScreen(
        route = "profile_screen",
        label = R.string.profile,
        icon = R.drawable.ic_profile
    )

    data object AuthScreen : BottomNavigationPanelScreen(
        route = "auth_screen",
        label = R.string.auth_enter_lable,
        icon = R.drawable.ic_profile
    )

    /**
     * The label is computed at construction: true gives R.string.profile, while false or the
     * default null give R.string.auth_enter_lable. The route stays PROFILE either way, yet as a
     * data class ProfileGraph(true) and ProfileGraph() are unequal.
     */
    data class ProfileGraph(
        val userIsAuthorized: Boolean? = null
    ) : BottomNavigationPanelScreen(
        route = "PROFILE",
        label = if (userIsAuthorized == true) R.string.profile else R.string.auth_enter_lable,
        icon = R.drawable.ic_profile
    )
}
