/*
 * Registers the loan calculator and the registration-flow destinations in a Compose navigation
 * graph. Each destination renders its screen and turns the screen's navigation-direction callback
 * into an OnNavigateParams for the host's onNavigate, except the offer-terms back direction, which
 * calls popBackStack directly. The caller supplies the activity view model, blocking-screen
 * callbacks, finishActivity and popBackStack, and they reach the screens unchanged. Back-stack
 * policy is decided per destination here: plain pushes, removing the current screen, clearing up
 * to the target, or saving and restoring calculator graph state.
 */
package ru.dc.ui.navigation.navGraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navOptions

import ru.dc.feature.calculator.navigation.CalcToRegFirstForceNavDir
import ru.dc.feature.calculator.ui.screen.CalculatorScreen
import ru.dc.feature.changePhone.ui.screen.ChangePhoneScreen
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.correction.ui.screen.CorrectionScreen
import ru.dc.feature.insuranceAdvantages.navigation.InsuranceBackToProductOfferNavDir
import ru.dc.feature.insuranceAdvantages.ui.screen.InsuranceAdvantagesScreen
import ru.dc.feature.loanRepeater.ui.screen.LoanRepeaterScreen
import ru.dc.feature.offerTerms.navigation.OfferTermsNavigateBack
import ru.dc.feature.offerTerms.ui.OfferTermsScreen
import ru.dc.feature.productOffer.ui.screen.ProductOfferScreen
import ru.dc.feature.registration.firstStep.ui.screens.RegistrationFirstStepScreen
import ru.dc.feature.registration.fiveStep.ui.screen.RegistrationFiveStepScreen
import ru.dc.feature.registration.fourthStep.ui.screen.FourthRegStepScreen
import ru.dc.feature.registration.secondStep.ui.screens.RegistrationSecondStepScreen
import ru.dc.feature.registration.sixStep.ui.screen.SixStepScreen
import ru.dc.feature.registration.thirdStep.ui.screens.RegistrationThirdStepScreen
import ru.dc.feature.signAgreement.navigation.SignOfferToPdfNavDir
import ru.dc.feature.signAgreement.ui.SignAgreementScreen
import ru.dc.feature.statusAction.ui.screen.StatusActionScreen
import ru.dc.feature.statusRejected.ui.screens.StatusRejectedScreen
import ru.dc.feature.statusWait.ui.screens.StatusWaitScreen
import ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel
import ru.dc.ui.navigation.navControllers.OnNavigateParams
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.RegistrationNavigationScreen

/**
 * Holds both the list of routes this graph covers and the builder extension that registers them,
 * so the two must be kept in step when a screen is added or removed.
 */
object RegistrationScreensNav {

    /**
     * Built once, on first read, through a synchronized lazy delegate. It has 17 entries, and each
     * has a matching composable registered in registrationScreens below.
     */
    val registrationNavScreens by lazy {
        listOf<NavigationScreens>(
            BottomNavigationPanelScreen.CalculatorScreen,
            RegistrationNavigationScreen.FirstStepRegistrationScreen,
            RegistrationNavigationScreen.SecondStepRegistrationScreen,
            RegistrationNavigationScreen.ThirdStepRegistrationScreen,
            RegistrationNavigationScreen.ForthStepRegistrationScreen,
            RegistrationNavigationScreen.FifthStepRegistrationScreen,
            RegistrationNavigationScreen.SixthStepRegistrationScreen,
            RegistrationNavigationScreen.StatusRejectedScreen,
            RegistrationNavigationScreen.ProductOfferScreen,
            RegistrationNavigationScreen.StatusWaitScreen,
            RegistrationNavigationScreen.StatusActionScreen,
            RegistrationNavigationScreen.LoanRepeaterScreen,
            RegistrationNavigationScreen.ChangePhoneScreen,
            RegistrationNavigationScreen.InsuranceAdvantagesScreen,
            RegistrationNavigationScreen.CorrectionScreen,
            RegistrationNavigationScreen.OfferTermsScreen,
            RegistrationNavigationScreen.SignAgreementScreen,
        )
    }

    /**
     * Must run inside a NavHost builder lambda, because it is an extension on NavGraphBuilder.
     * Nothing here navigates on its own: every route change goes through onNavigate or
     * popBackStack, so the host controls the NavController.
     */
    fun NavGraphBuilder.registrationScreens(
        activityViewModel: MainActivityViewModel,
        blockingScreenCallbacks: BlockingScreenCallbacks,
        finishActivity: () -> Unit,
        onNavigate: (OnNavigateParams) -> Unit,
        popBackStack: () -> Unit
    ) {
        // The calculator picks among three navigation styles, depending on the direction type and
        // its popUp flag.
        composable(BottomNavigationPanelScreen.CalculatorScreen.route) {
            CalculatorScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    if (navDirection is CalcToRegFirstForceNavDir) {
                        // The forced jump to the first registration step removes the calculator
                        // from the back stack, so pressing back from step one does not return to
                        // the calculator.
                        onNavigate(
                            OnNavigateParams(
                                route = navDirection.navDestination().route,
                                navOptions = navOptions {
                                    popUpTo(BottomNavigationPanelScreen.CalculatorScreen.route) {
                                        // With inclusive set to true, the calculator entry is
                                        // removed together with everything above it, not just the
                                        // entries above it.
                                        inclusive = true
                                    }
                                }
                            )
                        )
                    } else {
                        // A popUp direction is handled like a bottom-bar tab switch. Everything
                        // above the calculator graph root is popped with its state saved, a
                        // duplicate on top is avoided, and any state saved earlier for the target
                        // is restored.
                        if (navDirection.popUp()) {
                            onNavigate(
                                OnNavigateParams(
                                    route = navDirection.navDestination().route,
                                    navOptions {
                                        launchSingleTop = true
                                        restoreState = true
                                        // This pops up to the graph route, not the calculator
                                        // screen route. The graph root therefore stays on the
                                        // stack and its children's state is saved for a later
                                        // restoreState.
                                        popUpTo(BottomNavigationPanelScreen.CalculatorGraph.route) { saveState = true }
                                    }
                                )
                            )
                        } else {
                            // Without popUp, the target is simply pushed on top of the calculator,
                            // which stays on the back stack.
                            onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                        }
                    }
                }
            )
        }
        // Steps one to three push the next destination with default options, so back walks through
        // the earlier steps.
        composable(RegistrationNavigationScreen.FirstStepRegistrationScreen.route) {
            RegistrationFirstStepScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                }
            )
        }
        composable(RegistrationNavigationScreen.SecondStepRegistrationScreen.route) {
            RegistrationSecondStepScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                }
            )
        }
        composable(RegistrationNavigationScreen.ThirdStepRegistrationScreen.route) {
            RegistrationThirdStepScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                }
            )
        }
        // Step four also receives the activity view model, which the earlier steps do not.
        composable(RegistrationNavigationScreen.ForthStepRegistrationScreen.route) {
            FourthRegStepScreen(
                activityViewModel = activityViewModel,
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    if (navDirection.popUp()) {
                        // When popUp is set, popUpTo targets the destination itself with inclusive
                        // set to true. An existing copy of the target, and every entry above it,
                        // is removed before a fresh copy is pushed. If the target is not on the
                        // stack, the pop is skipped and the push still happens.
                        onNavigate(
                            OnNavigateParams(
                                route = navDirection.navDestination().route,
                                navOptions = navOptions {
                                    popUpTo(navDirection.navDestination().route) {
                                        inclusive = true
                                    }
                                }
                            )
                        )
                    } else {
                        // Without popUp, the step-four screen stays below the new destination.
                        onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                    }
                }
            )
        }
        // The fifth step is the only destination here that declares a navigation argument.
        composable(
            route = RegistrationNavigationScreen.FifthStepRegistrationScreen.route,
            arguments = listOf(navArgument(name = "showCardOnlyDialog") {
                type = NavType.BoolType
                defaultValue = false
            })
        ) {
            // The elvis fallback covers a missing arguments bundle, so the screen always gets a
            // non-null Boolean.
            val showCardOnlyDialog = it.arguments?.getBoolean("showCardOnlyDialog") ?: false
            RegistrationFiveStepScreen(
                activityViewModel = activityViewModel,
                showCardOnlyDialog = showCardOnlyDialog,
                blockingScreenCallbacks = blockingScreenCallbacks,
                finishActivity = finishActivity,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            route = navDirection.navDestination().route,
                            navOptions = navOptions {
                                // Every direction from step five clears the stack down to and
                                // including any existing copy of the target, no matter what popUp
                                // returns.
                                popUpTo(navDirection.navDestination().route) {
                                    inclusive = true
                                }
                            }
                        )
                    )
                }
            )
        }
        // Steps six, product offer, loan repeater, change phone, rejected status and status action
        // all push plainly. Several of these screens can also close the activity through
        // finishActivity.
        composable(RegistrationNavigationScreen.SixthStepRegistrationScreen.route) {
            SixStepScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                finishActivity = finishActivity,
                navigationDirection = { navDirection ->
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                }
            )
        }
        composable(RegistrationNavigationScreen.ProductOfferScreen.route) {
            ProductOfferScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                }
            )
        }
        composable(RegistrationNavigationScreen.LoanRepeaterScreen.route) {
            LoanRepeaterScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                },
                finishActivity = finishActivity,
            )
        }
        composable(RegistrationNavigationScreen.StatusWaitScreen.route) {
            StatusWaitScreen(
                finishActivity = finishActivity,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            route = navDirection.navDestination().route,
                            navOptions = navOptions {
                                // The waiting screen removes itself when it leaves, so back from
                                // the next screen skips it.
                                popUpTo(RegistrationNavigationScreen.StatusWaitScreen.route) {
                                    inclusive = true
                                }
                            }
                        )
                    )
                },
                blockingScreenCallbacks = blockingScreenCallbacks,
                askReviewCallback = { event -> activityViewModel.askReview(event) }
            )
        }
        composable(RegistrationNavigationScreen.ChangePhoneScreen.route) {
            ChangePhoneScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                },
            )
        }
        // The rejected-status screen gets no blockingScreenCallbacks, unlike most screens in this
        // graph.
        composable(RegistrationNavigationScreen.StatusRejectedScreen.route) {
            StatusRejectedScreen(
                finishActivity = finishActivity,
                navigationDirection = { navDirection ->
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                }
            )
        }
        composable(RegistrationNavigationScreen.CorrectionScreen.route) {
            CorrectionScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDestination ->
                    onNavigate(
                        OnNavigateParams(
                            route = navDestination.navDestination().route,
                            navOptions = navOptions {
                                // The correction screen removes itself on every exit, so back from
                                // the next destination skips it.
                                popUpTo(RegistrationNavigationScreen.CorrectionScreen.route) {
                                    inclusive = true
                                }
                            }
                        )
                    )
                }
            )
        }
        composable(RegistrationNavigationScreen.StatusActionScreen.route) {
            StatusActionScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                },
                finishActivity = finishActivity
            )
        }
        // The insurance screen receives only a navigation callback and no blocking-screen
        // callbacks.
        composable(RegistrationNavigationScreen.InsuranceAdvantagesScreen.route) {
            InsuranceAdvantagesScreen(
                navigationDirection = { navDirection ->
                    if (navDirection == InsuranceBackToProductOfferNavDir) {
                        onNavigate(
                            OnNavigateParams(
                                route = navDirection.navDestination().route,
                                popBackStack = true
                            )
                        )
                    } else {
                        onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                    }
                }
            )
        }
        composable(RegistrationNavigationScreen.OfferTermsScreen.route) {
            OfferTermsScreen { navDirection ->
                if (navDirection is OfferTermsNavigateBack) {
                    // The back direction bypasses onNavigate and pops the current entry through
                    // the host's callback, returning to whichever screen opened the offer terms.
                    popBackStack()
                } else {
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                }
            }
        }
        composable(RegistrationNavigationScreen.SignAgreementScreen.route) {
            SignAgreementScreen { navDirection ->
                if (navDirection is SignOfferToPdfNavDir) {
                    // The PDF direction pushes on top of the sign screen, so returning from the
                    // document lands back on the agreement.
                    onNavigate(OnNavigateParams(route = navDirection.navDestination().route))
                } else {
                    onNavigate(OnNavigateParams(
                        route = navDirection.navDestination().route,
                        navOptions = navOptions {
                            // Every other direction removes the sign screen, so back from the next
                            // destination does not reopen it.
                            popUpTo(RegistrationNavigationScreen.SignAgreementScreen.route) {
                                inclusive = true
                            }
                        }
                    ))
                }
            }
        }
    }
}
