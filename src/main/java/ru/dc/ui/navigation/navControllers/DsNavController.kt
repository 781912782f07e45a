/*
 * Wraps a NavHostController supplied by each subclass, forwarding route navigation and back-stack
 * pops to it and registering destination-change listeners. Listeners can be gated on the lifecycle
 * of the current back stack entry.
 */
package ru.dc.ui.navigation.navControllers

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import ru.dc.common.util.lifecycleIsStartedOrGreater

abstract class DsNavController {
    abstract val navController: NavHostController

    fun navigate(
        route: String,
        navOptions: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null,
    ) {
        navController.navigate(route, navOptions, navigatorExtras)
    }

    fun popBackStack() {
        navController.popBackStack()
    }

    fun destinationListener(
        withLifeCycle: Boolean = true,
        destinationListener: (NavDestination) -> Unit,
    ) {
        // Each call adds one more listener to the controller. With the default true, a change is
        // passed on only while the current entry is started or resumed.
        if (withLifeCycle) {
            navController.addOnDestinationChangedListener { nc, destination, _ ->
                // Notify only while the current back stack entry is at least started
                if (nc.currentBackStackEntry?.lifecycleIsStartedOrGreater() == true) {
                    destinationListener(destination)
                }
            }
        } else {
            // Ungated variant: the callback receives every destination change, whatever the
            // entry's lifecycle state.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                destinationListener(destination)
            }
        }
    }
}
