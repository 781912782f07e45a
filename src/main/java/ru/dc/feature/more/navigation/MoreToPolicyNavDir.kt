/*
 * Stateless singleton NavigationDirection whose navDestination returns
 * OtherAppNavigationScreen.PolicyOtherScreen on every call, so one shared instance serves all
 * callers.
 */
package ru.dc.feature.more.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object MoreToPolicyNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.PolicyOtherScreen
}
