/*
 * Navigation target: a destination screen, with no argument and no pop-up unless overridden.
 */
package ru.dc.ui.navigation.navDirection

import ru.dc.ui.navigation.navScreens.NavigationScreens

interface NavigationDirection {
    fun navDestination(): NavigationScreens

    val navArgument: NavigationArg<Any>? get() = null

    fun popUp(): Boolean = false
}
