/*
 * Works out the toolbar title and which chrome to show for each navigation destination: top app
 * bar, bottom navigation, back icon and debug FAB. The caller passes one callback per UI element.
 * updateUiStateByNavDestination first looks for a title label across every screen list, then sets
 * the four visibility flags from the destination's route. The object holds no state, and each call
 * passes its results only through the given callbacks.
 */
package ru.dc.ui.navigation

import android.util.Log
import androidx.navigation.NavDestination
import ru.dc.common.util.debug
import ru.dc.ui.navigation.navGraph.AppBlockingScreenNav
import ru.dc.ui.navigation.navGraph.BottomScreensNav
import ru.dc.ui.navigation.navGraph.ChatScreensNav
import ru.dc.ui.navigation.navGraph.LaunchAppScreensNav
import ru.dc.ui.navigation.navGraph.LoanScreensNav
import ru.dc.ui.navigation.navGraph.MoreScreensNav
import ru.dc.ui.navigation.navGraph.OtherScreensNav
import ru.dc.ui.navigation.navGraph.PaymentsScreenNav
import ru.dc.ui.navigation.navGraph.ProfileScreensNav
import ru.dc.ui.navigation.navGraph.RegistrationScreensNav
import ru.dc.ui.navigation.navScreens.AppBlockingNavigationScreen
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.LaunchAppNavigationScreen
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen
import ru.dc.ui.navigation.navScreens.PaymentsNavigationScreen
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object HandleNavDestination {

    fun updateUiStateByNavDestination(
        userIsAuthorized: Boolean,
        destination: NavDestination,
        title: (Int) -> Unit,
        showTopAppbar: (Boolean) -> Unit,
        showBottomNavigation: (Boolean) -> Unit,
        showNavigationIcon: (Boolean) -> Unit,
        showDebugFab: (Boolean) -> Unit,
    ) {
        // The title is looked up before the visibility flags are set, but both steps read only the
        // destination, so neither depends on the other's result.
        findToolbarTitle(userIsAuthorized, destination, title)
        handleDestination(
            destination,
            showTopAppbar,
            showBottomNavigation,
            showNavigationIcon,
            showDebugFab
        )
    }

    /**
     * Searches every screen list in turn, and each list that has a match calls title again. If the
     * callback simply stores the value, the last matching list wins, which is the bottom graphs
     * for the current authorisation state.
     */
    private fun findToolbarTitle(
        userIsAuthorized: Boolean,
        destination: NavDestination,
        title: (Int) -> Unit,
    ) {
        findRoute(
            OtherScreensNav.otherNavScreens,
            destination,
            title,
        )
        findRoute(
            AppBlockingScreenNav.appBlockNavScreens,
            destination,
            title,
        )
        findRoute(
            LaunchAppScreensNav.launchAppNavScreens,
            destination,
            title,
        )
        findRoute(
            RegistrationScreensNav.registrationNavScreens,
            destination,
            title,
        )
        findRoute(
            LoanScreensNav.loanNavScreens,
            destination,
            title,
        )
        findRoute(
            PaymentsScreenNav.paymentsNavScreens,
            destination,
            title,
        )
        findRoute(
            ProfileScreensNav.profileNavScreens,
            destination,
            title,
        )
        findRoute(
            MoreScreensNav.moreNavScreens,
            destination,
            title,
        )
        findRoute(
            ChatScreensNav.chatNavScreens,
            destination,
            title,
        )
        // Only this list depends on userIsAuthorized, so logging in or out can change which
        // bottom-graph label is found.
        findRoute(
            BottomScreensNav.getBottomNavGraphs(userIsAuthorized),
            destination,
            title,
        )
    }

    /**
     * Sets all four flags on every call, so no element keeps its value from the previous
     * destination.
     */
    private fun handleDestination(
        destination: NavDestination,
        showTopAppbar: (Boolean) -> Unit,
        showBottomNavigation: (Boolean) -> Unit,
        showNavigationIcon: (Boolean) -> Unit,
        showDebugFab: (Boolean) -> Unit,
    ) {
        debug { Log.d("Destination", "handleDestination: ${destination.route}") }
        // The first branch whose route equals destination.route is taken. A route listed in two
        // branches takes the earlier one, and a null route falls to else.
        when (destination.route) {
            OtherAppNavigationScreen.ContactsDocsScreen.route -> {
                showTopAppbar(false)
                showBottomNavigation(true)
                showNavigationIcon(false)
                showDebugFab(true)
            }

            // Main tab and flow screens: app bar and bottom bar are shown, with no back icon.
            BottomNavigationPanelScreen.AuthScreen.route,
            BottomNavigationPanelScreen.ChatScreen.route,
            BottomNavigationPanelScreen.MoreScreen.route,
            LoanNavigationScreen.LoanPdlScreen.route,
            BottomNavigationPanelScreen.ProfileScreen.route,
            RegistrationNavigationScreen.CorrectionScreen.route,
            BottomNavigationPanelScreen.CalculatorScreen.route,
            RegistrationNavigationScreen.StatusActionScreen.route,
            RegistrationNavigationScreen.ProductOfferScreen.route,
            PaymentsNavigationScreen.PaymentFailureScreen.route,
            RegistrationNavigationScreen.StatusRejectedScreen.route,
            PaymentsNavigationScreen.ProlongationPayScreen.route,
            LoanNavigationScreen.LoanInstallmentScreen.route,
            RegistrationNavigationScreen.InsuranceAdvantagesScreen.route,
            BottomNavigationPanelScreen.LoanInsteadCalculatorScreen.route,
            RegistrationNavigationScreen.FifthStepRegistrationScreen.route,
            RegistrationNavigationScreen.SixthStepRegistrationScreen.route,
            BottomNavigationPanelScreen.CalculatorGraph.route,
            BottomNavigationPanelScreen.ProfileGraph().route,
            BottomNavigationPanelScreen.ChatGraph.route,
            BottomNavigationPanelScreen.MoreGraph.route,
            RegistrationNavigationScreen.LoanRepeaterScreen.route,
            -> {
                showTopAppbar(true)
                showBottomNavigation(true)
                showNavigationIcon(false)
                showDebugFab(true)
            }

            // Registration steps one to four and the auth code screen get a back icon on top of
            // the usual bars.
            RegistrationNavigationScreen.FirstStepRegistrationScreen.route,
            RegistrationNavigationScreen.SecondStepRegistrationScreen.route,
            RegistrationNavigationScreen.ThirdStepRegistrationScreen.route,
            RegistrationNavigationScreen.ForthStepRegistrationScreen.route,
            OtherAppNavigationScreen.AuthCodeScreen.route,
            -> {
                showTopAppbar(true)
                showBottomNavigation(true)
                showNavigationIcon(true)
                showDebugFab(true)
            }

            OtherAppNavigationScreen.PdfScreen.route -> {
                showTopAppbar(true)
                showBottomNavigation(false)
                showNavigationIcon(true)
                showDebugFab(true)
            }

            // Full-screen states such as splash, waiting status and connection errors hide every
            // bar but keep the debug FAB.
            RegistrationNavigationScreen.StatusWaitScreen.route,
            AppBlockingNavigationScreen.NoConnectionScreen.route,
            AppBlockingNavigationScreen.ServerNotAvailableScreen.route,
            LaunchAppNavigationScreen.SplashScreen.route,
            -> {
                showTopAppbar(false)
                showBottomNavigation(false)
                showNavigationIcon(false)
                showDebugFab(true)
            }

            // Hides the debug FAB as well. These routes, the log screen, onboarding, the policy
            // screen and the launch graph, are the only ones that hide it.
            OtherAppNavigationScreen.LogScreen.route,
            LaunchAppNavigationScreen.OnBoardingScreen.route,
            LaunchAppNavigationScreen.PolicyLaunchScreen.route,
            BottomNavigationPanelScreen.LaunchGraph.route,
            -> {
                showTopAppbar(false)
                showBottomNavigation(false)
                showNavigationIcon(false)
                showDebugFab(false)
            }

            else -> {
                // Any route not listed above gets every element shown, back icon included.
                showTopAppbar(true)
                showBottomNavigation(true)
                showNavigationIcon(true)
                showDebugFab(true)
            }
        }
    }

    /**
     * Finds the first screen in the list that matches and passes its label to title. If nothing
     * matches or the label is null, title is not called.
     */
    private fun findRoute(
        screens: List<NavigationScreens>,
        destination: NavDestination,
        title: (Int) -> Unit,
    ) {
        screens.find {
            // Matches on exact equality or on a substring. For example, a screen route "loan"
            // matches a destination route "loan/{id}", so routes with arguments still find their
            // label. A null destination route matches nothing.
            it.route == destination.route || destination.route?.contains(it.route) == true
        }?.label?.let(title)
    }
}
