/*
 * Carries a navigation route plus optional NavOptions and a pop flag that is nullable.
 */
package ru.dc.ui.navigation.navControllers

import androidx.navigation.NavOptions

data class OnNavigateParams (
    val route: String,
    val navOptions: NavOptions? = null,
    val popBackStack: Boolean? = null,
)
