/*
 * Three launch-flow destinations identified only by route strings; none supplies a label, so each
 * inherits the empty-string resource from the base constructor.
 */
package ru.dc.ui.navigation.navScreens

import ru.dc.R

sealed class LaunchAppNavigationScreen(
    override val route: String,
    override val label: Int = R.string.empty,
) : NavigationScreens {

    data object OnBoardingScreen : LaunchAppNavigationScreen(
        route = "on_boarding_screen"
    )

    data object PolicyLaunchScreen : LaunchAppNavigationScreen(
        route = "policy_screen"
    )

    data object SplashScreen : LaunchAppNavigationScreen(
        route = "splash_screen"
    )
}
