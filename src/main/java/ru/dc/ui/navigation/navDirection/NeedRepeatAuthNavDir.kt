package ru.dc.ui.navigation.navDirection

import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

/**
 * Navigation direction after login is lost. Navigates to CalculatorGraph
 */
object NeedRepeatAuthNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = BottomNavigationPanelScreen.CalculatorGraph
    /**
     * Only direction here that overrides popUp to true; destination is CalculatorGraph.
     */
    override fun popUp(): Boolean = true
}
