/*
 * Common contract: every destination exposes a route string and a string-resource label.
 */
package ru.dc.ui.navigation.navScreens

import androidx.annotation.StringRes

sealed interface NavigationScreens {

    val route: String

    @get:StringRes
    val label: Int
}
