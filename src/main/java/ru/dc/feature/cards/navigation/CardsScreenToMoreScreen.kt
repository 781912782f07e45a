/*
 * Navigation direction whose destination is BottomNavigationPanelScreen.MoreGraph, with popUp
 * fixed to true.
 */
package ru.dc.feature.cards.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object CardsScreenToMoreScreen : NavigationDirection {
    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.MoreGraph
    /**
     * Constant true; no state or argument can change it.
     */
    override fun popUp(): Boolean = true
}
