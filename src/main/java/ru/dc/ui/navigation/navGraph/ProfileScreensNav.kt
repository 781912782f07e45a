/*
 * Registers the auth, profile and auth code destinations in a Compose navigation graph. Each
 * screen reports a navigation direction, and the code turns it into an OnNavigateParams for the
 * host's onNavigate callback. For the auth and profile screens, a direction asking to pop removes
 * the current screen from the back stack. Otherwise the screen stays below the new destination.
 */
package ru.dc.ui.navigation.navGraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import ru.dc.feature.authorization.ui.screens.AuthCodeScreen
import ru.dc.feature.authorization.ui.screens.AuthScreen
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.profile.ui.screens.ProfileScreen
import ru.dc.ui.navigation.navControllers.OnNavigateParams
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object ProfileScreensNav {
    /**
     * Built on first access and then reused; it holds the same three screen objects whose routes
     * are registered below.
     */
    val profileNavScreens: List<NavigationScreens> by lazy {
        listOf(
            BottomNavigationPanelScreen.AuthScreen,
            BottomNavigationPanelScreen.ProfileScreen,
            OtherAppNavigationScreen.AuthCodeScreen
        )
    }

    /**
     * Extension on NavGraphBuilder, so it can only be called inside a navigation graph builder
     * block, where it adds three composable destinations.
     */
    fun NavGraphBuilder.profileScreen(
        onNavigate: (OnNavigateParams) -> Unit,
        blockingScreenCallbacks: BlockingScreenCallbacks,
        clearRootBackStack: () -> Unit
    ) {

        composable(route = BottomNavigationPanelScreen.AuthScreen.route) {
            AuthScreen(
                navigationDirection = { navDirections ->
                    if (navDirections.popUp()) {
                        // With inclusive popUpTo on the auth route, the auth screen itself leaves
                        // the back stack, so Back from the destination skips it.
                        onNavigate(
                            OnNavigateParams(
                                route = navDirections.navDestination().route,
                                navOptions = navOptions {
                                    popUpTo(BottomNavigationPanelScreen.AuthScreen.route) {
                                        inclusive = true
                                    }
                                },
                            )
                        )
                    } else {
                        // Default options keep the auth screen on the back stack beneath the new
                        // route.
                        onNavigate(
                            OnNavigateParams(route = navDirections.navDestination().route)
                        )
                    }
                },
                blockingScreenCallbacks = blockingScreenCallbacks
            )
        }

        composable(route = BottomNavigationPanelScreen.ProfileScreen.route) {
            // clearRootBackStack is passed through unchanged, and ProfileScreen decides when to
            // call it.
            ProfileScreen(
                clearRootBackStack = clearRootBackStack,
                navigationDirection = { navDirections ->
                    if (navDirections.popUp()) {
                        // Same pop rule as the auth screen, applied to the profile route.
                        onNavigate(
                            OnNavigateParams(
                                route = navDirections.navDestination().route,
                                navOptions = navOptions {
                                    popUpTo(BottomNavigationPanelScreen.ProfileScreen.route) {
                                        inclusive = true
                                    }
                                },
                            )
                        )
                    } else {
                        onNavigate(
                            OnNavigateParams(route = navDirections.navDestination().route)
                        )
                    }
                }
            )
        }

        composable(route = OtherAppNavigationScreen.AuthCodeScreen.route) {
            AuthCodeScreen(
                navigationDirection = { navDirections ->
                    onNavigate(
                        OnNavigateParams(
                            route = navDirections.navDestination().route,
                            navOptions = navOptions {
                                // No popUp check here: every direction from this screen clears the
                                // stack up to and including the ProfileGraph(true) route.
                                popUpTo(BottomNavigationPanelScreen.ProfileGraph(true).route) {
                                    inclusive = true
                                }
                            },
                        )
                    )
                }
            )
        }
    }
}
