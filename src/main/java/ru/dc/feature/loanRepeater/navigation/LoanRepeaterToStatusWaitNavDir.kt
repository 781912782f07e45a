/*
 * A navigation direction that sends the loan repeater flow to the registration status-wait screen.
 * navDestination returns RegistrationNavigationScreen.StatusWaitScreen on every call.
 */
package ru.dc.feature.loanRepeater.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object LoanRepeaterToStatusWaitNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens {
        return RegistrationNavigationScreen.StatusWaitScreen
    }
}
