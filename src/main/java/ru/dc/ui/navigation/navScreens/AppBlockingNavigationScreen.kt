/*
 * Defines two navigation destinations with fixed route strings; neither passes a label, so both
 * take the empty-string resource default.
 */
package ru.dc.ui.navigation.navScreens

import ru.dc.R

sealed class AppBlockingNavigationScreen(
    override val route: String,
    override val label: Int = R.string.empty,
) : NavigationScreens {

    data object NoConnectionScreen : AppBlockingNavigationScreen(
        route = "no_connection_screen"
    )

    data object ServerNotAvailableScreen : AppBlockingNavigationScreen(
        route = "server_not_available_screen"
    )
}
