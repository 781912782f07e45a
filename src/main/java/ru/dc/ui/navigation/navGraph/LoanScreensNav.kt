/*
 * Registers the three loan screens as destinations in a Navigation Compose graph and routes every
 * navigation request they make to the single onNavigate callback from the caller. Each screen
 * hands back a navDirection, which is turned into a route through navDestination(). The
 * installment and PDL screens also forward review requests to the activity view model and receive
 * finishActivity. The lazy list at the end names the same three destinations.
 */
package ru.dc.ui.navigation.navGraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions

import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.myLoan.installment.ui.screens.LoanInstallmentScreen
import ru.dc.feature.myLoan.pdl.ui.screens.LoanPdlScreen
import ru.dc.feature.myLoan.rail.ui.LoanRailScreen
import ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel
import ru.dc.ui.navigation.navControllers.OnNavigateParams
import ru.dc.ui.navigation.navScreens.LoanNavigationScreen

object LoanScreensNav {
    /**
     * Extension on NavGraphBuilder, so it has to be called inside a NavHost graph builder block,
     * where the composable entries are added.
     */
    fun NavGraphBuilder.loanScreens(
        mainActivityViewModel: MainActivityViewModel,
        blockingScreenCallbacks: BlockingScreenCallbacks,
        finishActivity: () -> Unit,
        onNavigate: (OnNavigateParams) -> Unit
    ) {
        composable(LoanNavigationScreen.LoanInstallmentScreen.route) {
            LoanInstallmentScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            route = navDirection.navDestination().route,
                            navOptions = navOptions {
                                // With inclusive set, the installment entry itself is popped along
                                // with anything above it before the new route is pushed, so back
                                // from the target does not return here; without inclusive only
                                // entries above it would go.
                                popUpTo(LoanNavigationScreen.LoanInstallmentScreen.route) {
                                    inclusive = true
                                }
                            },
                        )
                    )
                },
                askReviewCallback = {
                    mainActivityViewModel.askReview(it)
                },
                finishActivity = finishActivity
            )
        }

        composable(LoanNavigationScreen.LoanPdlScreen.route) {
            LoanPdlScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            route = navDirection.navDestination().route,
                            navOptions = navOptions {
                                // Same popping rule as the installment screen: the PDL entry is
                                // removed when it navigates onward.
                                popUpTo(LoanNavigationScreen.LoanPdlScreen.route) {
                                    inclusive = true
                                }
                            },
                        )
                    )
                },
                askReviewCallback = {
                    mainActivityViewModel.askReview(it)
                },
                finishActivity = finishActivity
            )
        }

        // Only a route is passed and no popUpTo is requested, unlike the two screens above.
        composable(LoanNavigationScreen.LoanRailScreen.route) {
            LoanRailScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(OnNavigateParams(navDirection.navDestination().route))
                },
            )
        }
    }

    /**
     * Built on first access and then reused, in the same order as the registrations above.
     */
    val loanNavScreens: List<LoanNavigationScreen> by lazy {
        listOf(
            LoanNavigationScreen.LoanInstallmentScreen,
            LoanNavigationScreen.LoanPdlScreen,
            LoanNavigationScreen.LoanRailScreen,
        )
    }
}
