/*
 * Stateless NavigationDirection singleton whose destination is always the registration flow's
 * CorrectionScreen. Because it is an object, every caller shares the same instance.
 */
package ru.dc.feature.statusWait.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object StatusWaitToCorrectionNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens = RegistrationNavigationScreen.CorrectionScreen
}
