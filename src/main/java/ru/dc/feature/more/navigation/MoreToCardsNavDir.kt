/*
 * Stateless singleton NavigationDirection whose navDestination returns
 * OtherAppNavigationScreen.CardsScreen on every call, so one instance serves all callers.
 */
package ru.dc.feature.more.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object MoreToCardsNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.CardsScreen
}
