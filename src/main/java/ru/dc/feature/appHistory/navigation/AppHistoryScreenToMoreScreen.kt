/*
 * Navigation direction from the app history screen to the More graph of the bottom panel, with
 * popUp overridden to return true.
 */
package ru.dc.feature.appHistory.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object AppHistoryScreenToMoreScreen : NavigationDirection {
	override fun navDestination(): NavigationScreens {
		return BottomNavigationPanelScreen.MoreGraph
	}

	override fun popUp(): Boolean = true
}
