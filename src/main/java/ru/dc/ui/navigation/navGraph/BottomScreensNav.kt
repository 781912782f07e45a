/*
 * Builds the bottom-panel graph list by authorization: authorized gives Calculator, Profile(true),
 * More; unauthorized gives Profile(false), More.
 */
package ru.dc.ui.navigation.navGraph

import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen

object BottomScreensNav {
    fun getBottomNavGraphs(userIsAuthorized: Boolean): List<BottomNavigationPanelScreen> {
        return buildList {
            if (userIsAuthorized) add(BottomNavigationPanelScreen.CalculatorGraph)
            add(BottomNavigationPanelScreen.ProfileGraph(userIsAuthorized))
            add(BottomNavigationPanelScreen.MoreGraph)
        }
    }
}
