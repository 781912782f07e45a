/*
 * Registers the registration, loan, payments and other app screen groups on one navigation graph
 * builder. Each group receives the same kind of navigation callback, which hands the params to the
 * nested main-app controller and supplies a lambda that repeats those params on the root
 * controller. Only the registration group also gets a back action, which pops the nested
 * controller.
 */
package ru.dc.ui.navigation.navGraph

import androidx.navigation.NavGraphBuilder
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel
import ru.dc.ui.navigation.navControllers.NestedNavController
import ru.dc.ui.navigation.navControllers.RootNavController
import ru.dc.ui.navigation.navGraph.LoanScreensNav.loanScreens
import ru.dc.ui.navigation.navGraph.OtherScreensNav.otherAppScreens
import ru.dc.ui.navigation.navGraph.PaymentsScreenNav.paymentsScreen
import ru.dc.ui.navigation.navGraph.RegistrationScreensNav.registrationScreens
import ru.dc.ui.navigation.navigateByNavController

object AppFunctionalityScreens {

    /**
     * Extension on NavGraphBuilder, so it runs only inside a graph-building block; the four groups
     * are added in the order they are called here.
     */
    fun NavGraphBuilder.appFunctionalityScreens(
        activityViewModel: MainActivityViewModel,
        blockingScreenCallbacks: BlockingScreenCallbacks,
        mainAppNavController: NestedNavController,
        rootNavController: RootNavController
    ) {
        // Registration and loan screens get finishActivity; payments and other screens get no
        // finishActivity.
        registrationScreens(
            activityViewModel = activityViewModel,
            finishActivity = blockingScreenCallbacks.finishActivity,
            onNavigate = { onNavigateParams ->
                mainAppNavController.navigateByNavController(onNavigateParams) {
                    // The root controller receives the same params unchanged;
                    // navigateByNavController alone decides whether this lambda runs.
                    rootNavController.navigateByNavController(onNavigateParams)
                }
            },
            popBackStack = {
                mainAppNavController.popBackStack()
            },
            blockingScreenCallbacks = blockingScreenCallbacks
        )
        // Unlike registration, loan screens receive no popBackStack callback here.
        loanScreens(
            mainActivityViewModel = activityViewModel,
            finishActivity = blockingScreenCallbacks.finishActivity,
            onNavigate = { onNavigateParams ->
                mainAppNavController.navigateByNavController(onNavigateParams) {
                    rootNavController.navigateByNavController(onNavigateParams)
                }
            },
            blockingScreenCallbacks = blockingScreenCallbacks
        )
        // Payments and other screens receive neither the activity view model nor finishActivity,
        // only the navigation and blocking callbacks.
        paymentsScreen(
            onNavigate = { onNavigateParams ->
                mainAppNavController.navigateByNavController(onNavigateParams) {
                    rootNavController.navigateByNavController(onNavigateParams)
                }
            },
            blockingScreenCallbacks = blockingScreenCallbacks
        )

        otherAppScreens(
            onNavigate = { onNavigateParams ->
                mainAppNavController.navigateByNavController(onNavigateParams) {
                    rootNavController.navigateByNavController(onNavigateParams)
                }
            },
            blockingScreenCallbacks = blockingScreenCallbacks
        )
    }
}
