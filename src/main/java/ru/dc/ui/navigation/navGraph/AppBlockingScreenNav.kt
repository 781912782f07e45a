/*
 * Holds the fixed list of the two blocking screens, built once on first access through a lazy
 * delegate.
 */
package ru.dc.ui.navigation.navGraph

import ru.dc.ui.navigation.navScreens.AppBlockingNavigationScreen

object AppBlockingScreenNav {
    val appBlockNavScreens: List<AppBlockingNavigationScreen> by lazy {
        listOf(
            AppBlockingNavigationScreen.NoConnectionScreen,
            AppBlockingNavigationScreen.ServerNotAvailableScreen,
            )
    }
}
