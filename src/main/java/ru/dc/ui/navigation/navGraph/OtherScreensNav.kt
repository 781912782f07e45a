/*
 * Registers the PDF and documents screens in a navigation graph and forwards their navigation
 * requests to onNavigate as bare routes, with no popUpTo options. Two lazily built lists follow.
 * One names the destinations registered here. The other holds route strings of loan and
 * registration screens that are grouped as screens with a timer; nothing in this file reads it.
 */
package ru.dc.ui.navigation.navGraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.documents.ui.screen.DocumentsScreen
import ru.dc.feature.pdf.ui.screen.PdfScreen
import ru.dc.ui.navigation.navControllers.OnNavigateParams
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

object OtherScreensNav {
    fun NavGraphBuilder.otherAppScreens(
        onNavigate: (OnNavigateParams) -> Unit,
        blockingScreenCallbacks: BlockingScreenCallbacks
    ) {
        composable(OtherAppNavigationScreen.PdfScreen.route) {
            PdfScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(route = navDirection.navDestination().route)
                    )
                }
            )
        }

        // Unlike the PDF screen, this one is given no blockingScreenCallbacks, though the function
        // receives them.
        composable(OtherAppNavigationScreen.DocumentsScreen.route) {
            DocumentsScreen(
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(route = navDirection.navDestination().route)
                    )
                }
            )
        }
    }

    /**
     * Typed as the shared NavigationScreens type rather than OtherAppNavigationScreen.
     */
    val otherNavScreens: List<NavigationScreens> by lazy {
        listOf(
            OtherAppNavigationScreen.PdfScreen,
            OtherAppNavigationScreen.DocumentsScreen,
        )
    }

    /**
     * Stores route strings rather than screen objects, so any match against it has to compare
     * route values; it mixes loan and registration routes, including the installment and PDL
     * routes from the loan graph.
     */
    val screensWithTimer: List<String> by lazy {
        listOf(
            LoanNavigationScreen.LoanPdlScreen.route,
            RegistrationNavigationScreen.StatusWaitScreen.route,
            RegistrationNavigationScreen.CorrectionScreen.route,
            LoanNavigationScreen.LoanInstallmentScreen.route,
            RegistrationNavigationScreen.ThirdStepRegistrationScreen.route,
            RegistrationNavigationScreen.FifthStepRegistrationScreen.route,
        )
    }
}
