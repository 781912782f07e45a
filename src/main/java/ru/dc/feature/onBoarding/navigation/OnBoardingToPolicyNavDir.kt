/*
 * A stateless singleton navigation direction whose destination is always the policy screen of the
 * launch flow.
 */
package ru.dc.feature.onBoarding.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.LaunchAppNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens

object OnBoardingToPolicyNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return LaunchAppNavigationScreen.PolicyLaunchScreen
    }
}
