/*
 * Runs one navigation step on a DsNavController: it either pops the back stack or navigates to a
 * route with options, and calls an optional fallback if navigation throws
 * IllegalArgumentException.
 */
package ru.dc.ui.navigation

import android.util.Log
import ru.dc.common.util.debug
import ru.dc.ui.navigation.navControllers.DsNavController
import ru.dc.ui.navigation.navControllers.OnNavigateParams

fun DsNavController.navigateByNavController(
    onNavigateParams: OnNavigateParams,
    rootNavigation: (() -> Unit)? = null,
) {
    try {
        // A null popBackStack counts as false, so the call navigates to the route.
        if (onNavigateParams.popBackStack == true) popBackStack()
        else navigate(onNavigateParams.route, onNavigateParams.navOptions)
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught: the optional fallback runs, then the error is
        // logged in debug builds.
        rootNavigation?.invoke()
        debug { Log.e("DsNavController", "navigateByNavController: ", e) }
    }
}
