/*
 * Navigation direction from app history to the calculator graph of the bottom panel, leaving popUp
 * at the interface's default.
 */
package ru.dc.feature.appHistory.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object AppHistoryToCalculator : NavigationDirection {
	override fun navDestination(): NavigationScreens {
		return BottomNavigationPanelScreen.CalculatorGraph
	}
}
