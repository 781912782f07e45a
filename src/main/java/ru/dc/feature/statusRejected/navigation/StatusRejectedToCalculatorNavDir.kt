/*
 * Navigation direction object whose navDestination always returns the calculator screen of the
 * bottom navigation panel, so following it leaves the rejected-status flow for that tab.
 */
package ru.dc.feature.statusRejected.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

internal object StatusRejectedToCalculatorNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.CalculatorScreen
}
