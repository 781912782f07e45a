/*
 * Registers the launch-phase destinations (splash, onboarding, policy) in a Compose navigation
 * graph and exposes them as a list. Each screen reports a direction. Its callback turns that
 * direction into a route with navDestination() and passes it to onNavigate together with
 * back-stack pop options. Splash and policy clear everything up to and including the launch
 * graph's route, while onboarding removes only its own entry.
 */
package ru.dc.ui.navigation.navGraph

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.onBoarding.ui.screens.OnBoardingScreen
import ru.dc.feature.policy.ui.screen.PolicyScreen
import ru.dc.feature.splashScreen.ui.screen.SplashScreen
import ru.dc.ui.navigation.navControllers.OnNavigateParams
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.LaunchAppNavigationScreen

object LaunchAppScreensNav {

    /**
     * Built on first access; the order is splash, onboarding, then policy.
     */
    val launchAppNavScreens: List<LaunchAppNavigationScreen> by lazy {
        listOf(
            LaunchAppNavigationScreen.SplashScreen,
            LaunchAppNavigationScreen.OnBoardingScreen,
            LaunchAppNavigationScreen.PolicyLaunchScreen,
        )
    }

    /**
     * Declared as a NavGraphBuilder extension, so it can only be called inside a graph-building
     * block such as a NavHost or navigation builder.
     */
    fun NavGraphBuilder.launchAppScreens(
        onNavigate: (OnNavigateParams) -> Unit,
        blockingScreenCallbacks: BlockingScreenCallbacks,
    ) {

        composable(LaunchAppNavigationScreen.SplashScreen.route) {
            SplashScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { direction ->
                    onNavigate(
                        OnNavigateParams(
                            route = direction.navDestination().route,
                            navOptions = navOptions {
                                // Popping inclusively to the launch graph's route removes the
                                // whole launch flow, splash included, so pressing back from the
                                // next destination does not return to it.
                                popUpTo(route = BottomNavigationPanelScreen.LaunchGraph.route) {
                                    inclusive = true
                                }
                            }
                        )
                    )
                }
            )
        }

        composable(LaunchAppNavigationScreen.OnBoardingScreen.route) {
            OnBoardingScreen(
                finishActivity = blockingScreenCallbacks.finishActivity ,
                navigationDirection = { direction ->
                    onNavigate(
                        OnNavigateParams(
                            route = direction.navDestination().route,
                            navOptions = navOptions {
                                // Only the onboarding entry itself is popped; any entries below it
                                // on the back stack remain.
                                popUpTo(route = LaunchAppNavigationScreen.OnBoardingScreen.route) {
                                    inclusive = true
                                }
                            }
                        )
                    )
                }
            )
        }

        composable(LaunchAppNavigationScreen.PolicyLaunchScreen.route) {
            // This is the only screen here that gets system-bar insets padding, through its
            // modifier.
            PolicyScreen (
                modifier = Modifier
                    .navigationBarsPadding()
                    .statusBarsPadding(),
                navigationDirection = { direction ->
                    onNavigate(
                        OnNavigateParams(
                            route = direction.navDestination().route,
                            navOptions = navOptions {
                                popUpTo(route = BottomNavigationPanelScreen.LaunchGraph.route) {
                                    inclusive = true
                                }
                            }
                        )
                    )
                }
            )
        }
    }
}
