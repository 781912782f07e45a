/*
 * Stateless singleton NavigationDirection whose navDestination returns
 * OtherAppNavigationScreen.ContentServiceScreen on every call, so one shared instance serves all
 * callers.
 */
package ru.dc.feature.more.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object MoreToContentServiceNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = OtherAppNavigationScreen.ContentServiceScreen
}
