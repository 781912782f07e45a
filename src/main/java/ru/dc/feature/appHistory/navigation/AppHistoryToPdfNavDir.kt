/*
 * Navigation direction from app history to the PDF screen in OtherAppNavigationScreen, leaving
 * popUp at the interface's default.
 */
package ru.dc.feature.appHistory.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object AppHistoryToPdfNavDir : NavigationDirection {
	override fun navDestination(): NavigationScreens {
		return OtherAppNavigationScreen.PdfScreen
	}
}
