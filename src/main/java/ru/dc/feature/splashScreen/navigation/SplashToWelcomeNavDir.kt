/*
 * Stateless singleton navigation direction that always resolves to
 * LaunchAppNavigationScreen.OnBoardingScreen, so every caller shares one instance.
 */
package ru.dc.feature.splashScreen.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LaunchAppNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object SplashToWelcomeNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = LaunchAppNavigationScreen.OnBoardingScreen
}
