/*
 * Registers the six payment-related destinations on a navigation graph and connects each screen's
 * navigation requests to one callback supplied by the caller. When a screen picks a direction, its
 * destination is resolved to a route, wrapped in OnNavigateParams and passed to onNavigate, so the
 * caller performs the actual navigation. The payment web view, early repayment and debt-pay web
 * view screens also receive the shared BlockingScreenCallbacks. Only the prolongation entry
 * attaches navigation options, which change how the back stack is trimmed.
 */
package ru.dc.ui.navigation.navGraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions

import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.debtPay.ui.DebtPayWebViewScreen
import ru.dc.feature.earlyRepayment.ui.screen.EarlyRepaymentScreen
import ru.dc.feature.payments.makePayment.ui.screen.MakePaymentScreen
import ru.dc.feature.payments.paymentFailure.ui.screen.PaymentFailureScreen
import ru.dc.feature.paymentWebView.ui.screen.PaymentWebViewScreen
import ru.dc.feature.prolongationPay.ui.screen.ProlongationPayScreen
import ru.dc.ui.navigation.navControllers.OnNavigateParams
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen
import ru.dc.ui.navigation.navScreens.PaymentsNavigationScreen

object PaymentsScreenNav {

    /**
     * The same six destinations that paymentsScreen registers, in the same order. The list is
     * built on first access and reused afterwards, so keep it in step with the composable entries
     * when adding or removing a screen.
     */
    val paymentsNavScreens: List<NavigationScreens> by lazy {
        listOf(
            PaymentsNavigationScreen.MakePaymentScreen,
            PaymentsNavigationScreen.PaymentWebView,
            PaymentsNavigationScreen.EarlyRepaymentScreen,
            PaymentsNavigationScreen.PaymentFailureScreen,
            PaymentsNavigationScreen.ProlongationPayScreen,
            PaymentsNavigationScreen.DebtPayWebViewScreen,
        )
    }

    /**
     * An extension on NavGraphBuilder, so it runs inside a graph-building block. One onNavigate
     * and one blockingScreenCallbacks instance are shared by every destination registered here.
     */
    fun NavGraphBuilder.paymentsScreen(
        onNavigate: (navDirection: OnNavigateParams) -> Unit,
        blockingScreenCallbacks: BlockingScreenCallbacks,
    ) {
        // Only the route is forwarded, with no navigation options, so the back-stack behaviour is
        // left to the default handling of OnNavigateParams and to the caller.
        composable(route = PaymentsNavigationScreen.MakePaymentScreen.route) {
            MakePaymentScreen(
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                }
            )
        }
        // This destination and the other two that receive blockingScreenCallbacks all get the same
        // instance passed into paymentsScreen.
        composable(route = PaymentsNavigationScreen.PaymentWebView.route) {
            PaymentWebViewScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                },
            )
        }
        composable(route = PaymentsNavigationScreen.EarlyRepaymentScreen.route) {
            EarlyRepaymentScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                },
            )
        }
        // Like the make-payment entry, this screen gets no blocking callbacks and forwards the
        // route alone.
        composable(route = PaymentsNavigationScreen.PaymentFailureScreen.route) {
            PaymentFailureScreen(
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                },
            )
        }
        // The route is resolved from the chosen direction twice: once for the target and once for
        // the PDF check below.
        composable(route = PaymentsNavigationScreen.ProlongationPayScreen.route) {
            ProlongationPayScreen(
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            route = navDirection.navDestination().route,
                            navOptions = navOptions {
                                // The prolongation screen stays on the back stack only when the PDF is opened
                                if (navDirection.navDestination().route != OtherAppNavigationScreen.PdfScreen.route) {
                                    // With inclusive set, the prolongation entry itself is removed
                                    // along with anything above it. For example, when navigating
                                    // to any screen other than the PDF screen, pressing Back there
                                    // skips the prolongation screen.
                                    popUpTo(PaymentsNavigationScreen.ProlongationPayScreen.route) { inclusive = true }
                                }
                            }
                        )
                    )
                },
            )
        }
        // Same route-only forwarding as the other web view entry, with the shared blocking
        // callbacks passed through.
        composable(route = PaymentsNavigationScreen.DebtPayWebViewScreen.route) {
            DebtPayWebViewScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                },
            )
        }
    }

}
