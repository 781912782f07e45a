/*
 * Hosts the app's Compose UI: the activity's content is wrapped in SnifferCompose, which receives
 * a ProtectionUri built from the view model's base URL, and inside it a themed handler screen
 * drives a scaffold with a top bar, bottom navigation, a debug button and the navigation host. UI
 * state flows one way, from MainActivityViewModel's state flow into the scaffold. Destination
 * changes flow back through a listener that calls the view model's change methods. A remembered
 * UiStateForBlockingScreens object is shared with nested screens through
 * LocalUiStateForBlockingScreens, and that same listener writes toolbar and bottom-navigation
 * flags into it. Lifecycle events run the authorization check on create and the new-message
 * scheduler on each resume.
 */
package ru.dc.ui.mainActivity

import android.content.Intent
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import androidx.navigation.compose.rememberNavController

import com.ds.libs.contour_switcher.ui.SwitchContourActivity
import com.ds.libs.snifferprotection.model.ProtectionUri

import dagger.hilt.android.AndroidEntryPoint

import java.net.URI

import ru.dc.R
import ru.dc.common.util.ComposableLifecycle
import ru.dc.common.util.getVersionName
import ru.dc.compose.DS2Theme
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.ui.compose.BugReportFloatingButton
import ru.dc.ui.mainActivity.viewmodel.MainActivityViewModel
import ru.dc.ui.navigation.HandleNavDestination
import ru.dc.ui.navigation.navControllers.RootNavController
import ru.dc.ui.navigation.navGraph.BottomScreensNav
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

import ua.at.tsvetkov.util.logger.composeUi.screen.LogViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Builds the whole screen tree through setContent; the status-bar setup runs inside the same
     * SnifferCompose content, after the handler screen.
     */
    override fun initUi() {
        setContent {
            // The base URL string is parsed by java.net.URI, so a malformed string throws
            // URISyntaxException while this content is being composed.
            val protectionUri = ProtectionUri(URI(viewModel.getBaseUrl()))
            SnifferCompose(
                this@MainActivity,
                false,
                false,
                getString(R.string.app_name),
                protectionUri
            ) {
                DsHandlerScreen(viewModel = viewModel)
                SetUpStatusBarFoAndroid15()
            }
        }
    }

    /**
     * Binds view model state to the UI and feeds navigation events back. A default
     * RootNavController is created from rememberNavController, so the controller survives
     * recomposition unless a caller passes its own.
     */
    @Composable
    fun DsHandlerScreen(
        modifier: Modifier = Modifier,
        viewModel: MainActivityViewModel,
        navController: RootNavController = RootNavController(rememberNavController()),
    ) {
        // Collected as Compose state, so each emission recomposes this function and passes the
        // fresh value to DsMainScreen.
        val activityUiStateNew = viewModel.mainActivityStateFlow.collectAsState()
        val isKeyboardVisible = isKeyboardVisible()

        DS2Theme {
            Surface(
                modifier = modifier
                    .fillMaxSize()
                    .imePadding(),
                color = MaterialTheme.colorScheme.background,
            ) {
                // Starts with both toolbar and bottom navigation flagged visible. Remember keeps
                // one holder across recompositions, so the listener below and the provided local
                // refer to the same object.
                val uiStateHandler = remember { mutableStateOf(UiStateForBlockingScreens(true, true)) }
                CompositionLocalProvider(
                    LocalUiStateForBlockingScreens provides uiStateHandler.value
                ) {
                    DsMainScreen(
                        navController = navController,
                        uiState = activityUiStateNew.value,
                        activityViewModel = viewModel,
                        logViewModel = logViewModel,
                        navDestinationListener = { navDestination: NavDestination ->
                            val isAuthorizedUser =
                                activityUiStateNew.value.authorizedUserState.isAuthorizedUser()
                            HandleNavDestination.updateUiStateByNavDestination(
                                userIsAuthorized = isAuthorizedUser,
                                destination = navDestination,
                                title = viewModel::changeToolbarTitle,
                                showTopAppbar = { newToolbarVisible ->
                                    viewModel.changeToolbarVisibility(newToolbarVisible)
                                    uiStateHandler.value.showToolbar = newToolbarVisible
                                },
                                showBottomNavigation = { newBottomNavVisible ->
                                    uiStateHandler.value.showBottomNav = newBottomNavVisible
                                    // The bottom navigation stays hidden while the keyboard is shown
                                    if (!isKeyboardVisible) {
                                        viewModel.changeBottomNavVisibility(newBottomNavVisible)
                                    } else {
                                        // The requested value was already stored in uiStateHandler
                                        // above, so the shared object keeps the destination's
                                        // choice even while the view model is told to hide the
                                        // bar.
                                        viewModel.changeBottomNavVisibility(false)
                                    }
                                },
                                showNavigationIcon = viewModel::changeNavigationIconVisible,
                                showDebugFab = viewModel::changeDebugFlowVisibility
                            )
                        }
                    )
                }
            }
        }

        // The authorization check runs only on the ON_CREATE event; other events are ignored apart
        // from ON_RESUME.
        ComposableLifecycle { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                viewModel.isAuthorizedUser()
            }
            if (event == Lifecycle.Event.ON_RESUME) {
                // Called on every resume, not only the first, so coming back from the background
                // calls startSchedulerNewMessages again each time.
                viewModel.startSchedulerNewMessages()
            }
        }
    }

    @Composable
    fun DsMainScreen(
        modifier: Modifier = Modifier,
        navController: RootNavController,
        uiState: MainActivityUiState,
        activityViewModel: MainActivityViewModel,
        logViewModel: LogViewModel,
        navDestinationListener: (NavDestination) -> Unit,
    ) {

        val unreadMessagesState = viewModel.getUnreadMessagesFlow().collectAsState()
        // Null when no dispatcher owner is provided; the back icon's click then does nothing
        // because of the safe call.
        val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

        // Hands the listener to the root controller so that destination changes reach
        // HandleNavDestination and update the toolbar, bottom navigation and debug button.
        navController.destinationListener(destinationListener = navDestinationListener)

        // The bottom bar expands and shrinks from its top centre with a critically damped spring
        // (dampingRatio 1, no bounce). It uses stiffness 1500 to appear and 400 to disappear, so
        // showing the bar is quicker than hiding it.
        Scaffold(
            topBar = {
                AnimatedVisibility(
                    visible = uiState.toolbarState.showTopAppbar,
                    modifier = modifier.statusBarsPadding()
                ) {
                    // The back icon triggers the system back dispatcher rather than the nav
                    // controller directly, so any registered back callbacks still get the event.
                    DsTopAppBar(
                        title = uiState.toolbarState.titleName,
                        showNavigationIcon = uiState.toolbarState.showNavigationIcon,
                        onBackIconClick = { backPressedDispatcher?.onBackPressed() },
                    )
                }
            },
            bottomBar = {
                AnimatedVisibility(
                    visible = uiState.bottomNavigationState.showBottomNavigation,
                    modifier = Modifier.fillMaxWidth(),
                    enter = expandIn(
                        spring(
                            visibilityThreshold = IntSize.VisibilityThreshold,
                            dampingRatio = 1f,
                            stiffness = 1500f
                        ), Alignment.TopCenter
                    ),
                    exit = shrinkOut(
                        spring(
                            visibilityThreshold = IntSize.VisibilityThreshold,
                            dampingRatio = 1f,
                            stiffness = 400f
                        ), Alignment.TopCenter
                    ),
                ) {
                    // The tab set depends on authorization, so logging in or out swaps the items
                    // on the next state emission.
                    DsBottomNavigation(
                        navController = navController,
                        showUnreadMessages = unreadMessagesState.value.showUnreadMessages,
                        items = BottomScreensNav.getBottomNavGraphs(uiState.authorizedUserState.isAuthorizedUser())
                    )
                }
            },
            floatingActionButton = {
                if (uiState.debugFabState.showDebugFab) {
                    // A long press opens SwitchContourActivity through logoutContract and passes
                    // the app version name under the "appVersionName" extra. Remember is keyed on
                    // the activity, so one lambda instance is kept across recompositions.
                    val onClick = remember(this@MainActivity) {{
                        val intent = Intent(this@MainActivity, SwitchContourActivity::class.java)
                        intent.putExtra("appVersionName", getVersionName())
                        logoutContract.launch(intent)
                        Unit
                    }}
                    // A short tap opens the log screen inside the app's own navigation instead of
                    // starting another activity.
                    BugReportFloatingButton(
                        Modifier,
                        false,
                        onClick = {
                            navController.navigate(OtherAppNavigationScreen.LogScreen.route)
                        },
                        onLongClick = onClick
                    )
                }
            },
        ) { paddingValues ->

            val onFinish = remember(this@MainActivity) {{
                // Passed to blocking screens as finishActivity, so a nested screen can close the
                // whole activity; it is remembered on the activity like the long-press handler.
                finish()
                Unit
            }}
            // The scaffold's padding is passed as innerPadding so content is laid out clear of the
            // bars, and the same destination listener is handed down as well.
            DsAppNavHost(
                modifier = modifier,
                rootNavController = navController,
                activityViewModel = activityViewModel,
                logViewModel = logViewModel,
                innerPadding = paddingValues,
                blockingScreenCallbacks = BlockingScreenCallbacks(
                    showToolbarAndBottomNav = { newValue ->
                        activityViewModel.changeToolbarAndBottomNavVisibility(newValue)
                    },
                    finishActivity = onFinish
                ),
                destinationListener = navDestinationListener
            )
        }
    }
}
