/*
 * Builds the app's two-level Compose navigation: a root NavHost whose destinations are top-level
 * graphs plus a log screen, where each graph composes its own nested NavHost with a separately
 * remembered controller. Each nested host wraps its controller in NestedNavController and
 * registers the shared destination listener. It then installs screens from a navigation object.
 * Most hosts hand screens an onNavigate that tries the nested controller and falls back to the
 * root controller. Small helpers read keyboard visibility and set system bar colors, and a
 * composition local gives the default blocking-screen UI state.
 */
package ru.dc.ui.mainActivity

import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.NavDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel
import ru.dc.ui.navigation.navControllers.NestedNavController
import ru.dc.ui.navigation.navControllers.OnNavigateParams
import ru.dc.ui.navigation.navControllers.RootNavController
import ru.dc.ui.navigation.navGraph.AppFunctionalityScreens
import ru.dc.ui.navigation.navGraph.ChatScreensNav
import ru.dc.ui.navigation.navGraph.LaunchAppScreensNav
import ru.dc.ui.navigation.navGraph.MoreScreensNav
import ru.dc.ui.navigation.navGraph.ProfileScreensNav
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.LaunchAppNavigationScreen
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen
import ru.dc.ui.navigation.navigateByNavController
import ua.at.tsvetkov.util.logger.composeUi.screen.LogViewModel

/**
 * Readers get UiStateForBlockingScreens(true, true) when no provider sits above them; because this
 * uses compositionLocalOf, providing a new value recomposes only the readers.
 */
val LocalUiStateForBlockingScreens: ProvidableCompositionLocal<UiStateForBlockingScreens> = compositionLocalOf {
    UiStateForBlockingScreens(true, true)
}

/**
 * The root host starts at LaunchGraph, so the first composition shows StartNavHost. innerPadding
 * is applied before fillMaxSize, so each graph fills the area left inside the padding.
 * destinationListener is forwarded to every nested host, so it reports destinations from all
 * graphs.
 */
@Composable
fun DsAppNavHost(
    modifier: Modifier,
    rootNavController: RootNavController,
    activityViewModel: MainActivityViewModel,
    logViewModel: LogViewModel,
    innerPadding: PaddingValues,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    destinationListener: (NavDestination) -> Unit
) {
    NavHost(
        navController = rootNavController.navController,
        startDestination = BottomNavigationPanelScreen.LaunchGraph.route,
        modifier = modifier
            .padding(paddingValues = innerPadding)
            .fillMaxSize()
    ) {
        composable(BottomNavigationPanelScreen.LaunchGraph.route) {
            StartNavHost(
                controller = rootNavController,
                callbacks = blockingScreenCallbacks,
                function = destinationListener
            )
        }
        composable(BottomNavigationPanelScreen.CalculatorGraph.route) {
            CalcNavHost(
                controller = rootNavController,
                model = activityViewModel,
                callbacks = blockingScreenCallbacks,
                function = destinationListener
            )
        }
        // ProfileGraph is built here with its default argument, while ProfileNavHost pops and
        // navigates to ProfileGraph(false).route.
        composable(BottomNavigationPanelScreen.ProfileGraph().route) {
            ProfileNavHost(
                controller = rootNavController,
                callbacks = blockingScreenCallbacks,
                function = destinationListener
            )
        }
        // Only this host gets no root controller, so chat screens can navigate only inside the
        // chat graph.
        composable(BottomNavigationPanelScreen.ChatGraph.route) {
            ChatNavHost(
                callbacks = blockingScreenCallbacks,
                function = destinationListener
            )
        }
        composable(BottomNavigationPanelScreen.MoreGraph.route) {
            MoreNavHost(
                controller = rootNavController,
                callbacks = blockingScreenCallbacks,
                function = destinationListener
            )
        }
        // The log screen is a root destination outside every graph; screens reach it through the
        // root controller, for example via the rootNavigation fallback.
        composable(OtherAppNavigationScreen.LogScreen.route) {
            TaoLogScreen(logViewModel = logViewModel)
        }
    }
}

@Composable
internal fun StartNavHost(
    modifier: Modifier = Modifier,
    controller: RootNavController,
    callbacks: BlockingScreenCallbacks,
    function: (NavDestination) -> Unit
) {
    // rememberNavController keeps the same controller across recompositions. The
    // NestedNavController wrapper and the listener registration below are not remembered, so they
    // run again on every recomposition of this host.
    val launchAppNavController = rememberNavController()
    val navController = NestedNavController(launchAppNavController)
    navController.destinationListener(destinationListener = function)
    // The launch graph opens at the splash screen each time this root destination is composed
    // afresh.
    NavHost(
        navController = launchAppNavController,
        startDestination = LaunchAppNavigationScreen.SplashScreen.route,
        modifier = modifier.fillMaxSize()
    ) {
        with(LaunchAppScreensNav) {
            // Screen navigation goes through the nested controller. When the nested graph has no
            // such route, rootNavigation passes the same params to the root controller, whose
            // graph holds the top-level graphs and the log screen.
            launchAppScreens(
                onNavigate = {
                    navController.navigateByNavController(
                        onNavigateParams = it,
                        rootNavigation = {
                            controller.navigateByNavController(onNavigateParams = it)
                        }
                    )
                },
                blockingScreenCallbacks = callbacks
            )
        }
    }
}

@Composable
internal fun CalcNavHost(
    modifier: Modifier = Modifier,
    model: MainActivityViewModel,
    controller: RootNavController,
    callbacks: BlockingScreenCallbacks,
    function: (NavDestination) -> Unit
) {
    val navController = rememberNavController()
    val nestedNavController = NestedNavController(navController)
    nestedNavController.destinationListener(destinationListener = function)
    NavHost(
        navController = navController,
        startDestination = BottomNavigationPanelScreen.CalculatorScreen.route,
        modifier = modifier.fillMaxSize()
    ) {
        with(AppFunctionalityScreens) {
            // Both controllers are passed directly rather than through an onNavigate lambda, so
            // choosing between nested and root navigation is left to appFunctionalityScreens.
            appFunctionalityScreens(
                model,
                callbacks,
                nestedNavController,
                controller
            )
        }
    }
}

@Composable
internal fun ProfileNavHost(
    modifier: Modifier = Modifier,
    controller: RootNavController,
    callbacks: BlockingScreenCallbacks,
    function: (NavDestination) -> Unit
) {
    val navController = rememberNavController()
    val nestedNavController = NestedNavController(navController)
    nestedNavController.destinationListener(destinationListener = function)
    NavHost(
        navController = navController,
        startDestination = BottomNavigationPanelScreen.AuthScreen.route,
        modifier = modifier.fillMaxSize()
    ) {
        with(ProfileScreensNav) {
            // clearRootBackStack first pops CalculatorGraph and then the profile graph from the
            // root stack, both inclusive and without saving their state, and then navigates to a
            // fresh profile graph. Example: with stack [Launch, Calculator, Profile], the first
            // pop removes Calculator and everything above it, so the second pop finds nothing and
            // the result is [Launch, Profile]. With [Launch, Profile], the first pop does nothing,
            // the second removes Profile, and the navigate adds it back. Either way no earlier
            // profile or calculator state survives.
            profileScreen(
                onNavigate = {
                    nestedNavController.navigateByNavController(
                        onNavigateParams = it,
                        rootNavigation = {
                            controller.navigateByNavController(onNavigateParams = it)
                        }
                    )
                },
                blockingScreenCallbacks = callbacks,
                clearRootBackStack = {
                    (controller.navController)
                        .popBackStack(
                            route = BottomNavigationPanelScreen.CalculatorGraph.route,
                            inclusive = true,
                            saveState = false
                        )
                    (controller.navController)
                        .popBackStack(
                            route = BottomNavigationPanelScreen.ProfileGraph(false).route,
                            inclusive = true,
                            saveState = false
                        )

                    controller.navigateByNavController(
                        onNavigateParams = OnNavigateParams(
                            route = BottomNavigationPanelScreen.ProfileGraph(false).route,
                        )
                    )
                }
            )
        }
    }
}

@Composable
internal fun ChatNavHost(
    modifier: Modifier = Modifier,
    callbacks: BlockingScreenCallbacks,
    function: (NavDestination) -> Unit
) {
    val navController = rememberNavController()
    val nestedNavController = NestedNavController(navController)
    nestedNavController.destinationListener(destinationListener = function)
    NavHost(
        navController = navController,
        startDestination = BottomNavigationPanelScreen.ChatScreen.route,
        modifier = modifier.fillMaxSize()
    ) {
        with(ChatScreensNav) {
            // Unlike the other hosts, no rootNavigation lambda is given, so routes missing from
            // the chat graph get no root-controller fallback from this code.
            chatScreen(
                onNavigate = {
                    nestedNavController.navigateByNavController(onNavigateParams = it)
                },
                blockingScreenCallbacks = callbacks,
            )
        }
    }
}

@Composable
internal fun MoreNavHost(
    modifier: Modifier = Modifier,
    controller: RootNavController,
    callbacks: BlockingScreenCallbacks,
    function: (NavDestination) -> Unit
) {
    val navController = rememberNavController()
    val nestedNavController = NestedNavController(navController)
    // This is the only host that passes false as the first argument to destinationListener; what
    // that flag changes is decided inside NestedNavController.
    nestedNavController.destinationListener(false, destinationListener = function)
    NavHost(
        navController = navController,
        startDestination = BottomNavigationPanelScreen.MoreScreen.route,
        modifier = modifier.fillMaxSize()
    ) {
        with(MoreScreensNav) {
            moreScreen(
                onNavigate = {
                    nestedNavController.navigateByNavController(
                        onNavigateParams = it,
                        rootNavigation = {
                            controller.navigateByNavController(onNavigateParams = it)
                        }
                    )
                },
                blockingScreenCallbacks = callbacks,
            )
        }
    }
}

@Composable
internal fun isKeyboardVisible(): Boolean {
    // The IME bottom inset is read in pixels through the current density, so any nonzero value
    // counts as visible. While the keyboard animates open, an inset of even 1 px already returns
    // true. Reading WindowInsets.ime inside composition makes callers recompose as the inset
    // changes.
    return WindowInsets.ime.getBottom(LocalDensity.current) > 0
}

@Composable
internal fun SetUpStatusBarFoAndroid15() {
    // The colour change applies on API level 34 (UPSIDE_DOWN_CAKE) and above; on lower levels the
    // system bars are left untouched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // Both the status and navigation bars are set to white. The call is not wrapped in an
        // effect, so it runs on every recomposition.
        rememberSystemUiController().setSystemBarsColor(Color.White)
    }
}
