/*
 * Shows the splash screen: a centred logo over a progress bar while start-up work runs, and then
 * an app-update prompt or a failure screen depending on the view model's state. SplashScreen
 * collects the view model's state flow and passes it, along with callbacks that call back into the
 * view model, to SplashContentHandler. SplashContentHandler reads only its parameters and picks
 * what to draw for each state. The update prompt is either the self-update library screen or the
 * app's own dialog, chosen by a build flag.
 */
package ru.dc.feature.splashScreen.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.ds.libs.appselfupdate.core.AppSelfUpdateParams
import com.ds.libs.appselfupdate.core.AppSelfUpdateType
import com.ds.libs.appselfupdate.core.Colors
import com.ds.libs.appselfupdate.ui.AppSelfUpdateScreen
import ru.dc.BuildConfig
import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.compose.common_green_color
import ru.dc.compose.md_theme_light_primary
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.splashScreen.model.SplashUiState
import ru.dc.feature.splashScreen.ui.screen.components.ShowAppUpdateDialog
import ru.dc.feature.splashScreen.viewmodel.SplashViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * The same navigationDirection lambda goes both to the navigation wrapper and down to the content,
 * so the failure screen can navigate through the same route as the view model.
 */
@Composable
fun SplashScreen(
    model: SplashViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (direction: NavigationDirection) -> Unit,
) {
    // The delegated state recomposes this screen on every emission of splashUiState; the current
    // value is read again on each recomposition rather than stored.
    val uiState by model.splashUiState.collectAsState()
    DsComposableNavigation(viewModel = model, navigationDirection = navigationDirection) {
        SplashContentHandler(
            uiState = uiState,
            onErrorBrowser = { model.onErrorBrowser() },
            navigationDirection = navigationDirection, blockingScreenCallbacks = blockingScreenCallbacks,
            dismissFailureDialog = { model.failureDialogDismiss() },
            // Dismissing the update dialog continues with the policy acceptance check
            dismissAppVersionDialog = { model.getPolicyAcceptance() },
        )
    }
    // Each push on create is paired with a pop on dispose, keeping the analytics screen stack
    // balanced while this screen is shown.
    ScreenEventByLifecycle(
        onCreate = { AnalyticEventsInitializer.stackScreen.push("splash_fragment_screen") },
        onDispose = { AnalyticEventsInitializer.stackScreen.pop() },
    )
}

/**
 * Holds no view model, so every action leaves through the lambdas and blockingScreenCallbacks, and
 * any caller can drive it with a plain BaseUiState.
 */
@Composable
fun SplashContentHandler(
    uiState: BaseUiState,
    onErrorBrowser: () -> Unit,
    navigationDirection: (direction: NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit,
    dismissAppVersionDialog: () -> Unit,
    blockingScreenCallbacks: BlockingScreenCallbacks,
) {
    // Read during composition because the self-update params need the running app's package name;
    // it is not used by the other branches.
    val context = LocalContext.current
    // The positional content lambda and progress both render SplashContent, so the logo and
    // progress bar stay visible until the update dialog or a failure arrives. Fallback states other
    // than the update dialog render nothing here.
    ScreenStateChooser<Unit>(
        state = uiState,
        { SplashContent() },
        fallback = {
            when(it){
                is SplashUiState.ShowAppUpdateDialogState ->{
                    // SELF_UPDATE is a build-time constant, so each build always takes the same
                    // branch: the library screen that handles the update itself, or the app's own
                    // dialog.
                    if(BuildConfig.SELF_UPDATE){
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Rebuilt on every recomposition of this branch; newVersion comes from
                            // the state data, and the colours mix fixed theme constants with the
                            // current MaterialTheme scheme.
                            val appSelfUpdateParams = AppSelfUpdateParams(
                                appPackage = context.packageName,
                                newVersion = it.data.newVersion,
                                fileProviderAuthority = "ru.dc.fileprovider",
                                pathToStore = "https://lender.example/banner.apk",
                                appName = stringResource(R.string.app_name),
                                appLogo = painterResource(R.drawable.ds_logo_s),
                                colors = Colors(
                                    primaryColor = common_green_color,
                                    onPrimaryColor = Color.White,
                                    textColor = md_theme_light_primary,
                                    secondaryTextColor = MaterialTheme.colorScheme.onPrimary,
                                )
                            )
                            // Maps the dialog type to the library's mode: if isForced() returns
                            // true, FORCE is used; any other type becomes SOFT.
                            val appSelfUpdateType =
                                if (it.data.updateAppDialogType.isForced()) {
                                    AppSelfUpdateType.FORCE
                                } else {
                                    AppSelfUpdateType.SOFT
                                }
                            // backHandlerCallback closes the host through blockingScreenCallbacks,
                            // while notNowCallback continues to the policy acceptance check.
                            AppSelfUpdateScreen(
                                appSelfUpdateParams = appSelfUpdateParams,
                                appSelfUpdateType = appSelfUpdateType,
                                backHandlerCallback = { blockingScreenCallbacks.finishActivity() },
                                notNowCallback = { dismissAppVersionDialog() },
                            )
                        }
                    }else{
                        // Receives the raw updateAppDialogType, not the library mode, so this
                        // dialog decides its own forced behaviour; dismissing leads to the policy
                        // acceptance check and the browser action leads to onErrorBrowser.
                        ShowAppUpdateDialog(
                            updateAppDialogType = it.data.updateAppDialogType,
                            dismissDialog = dismissAppVersionDialog,
                            onBrowserAction = onErrorBrowser,
                        )
                    }
                }
                else -> {}
            }
        },
        progress = { SplashContent() },
        failure = {
            FailureScreen(
                failure = it,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = dismissFailureDialog,
            )
        },
    )
}

/**
 * Has no parameters or state, so the progress and content slots of the chooser draw identical
 * output.
 */
@Composable
fun SplashContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both the logo and the bar get a test tag taken from a string resource, so UI tests can
        // find them by that tag.
        Image(
            modifier = Modifier
                .testTag(stringResource(R.string.logo_desc))
                .padding(16.dp),
            painter = painterResource(R.drawable.ic_ds_logo),
            contentDescription = "",
            contentScale = ContentScale.Crop,
        )
        // With no progress value given, the material3 indicator animates indefinitely, which
        // matches start-up work of unknown length.
        LinearProgressIndicator(
            modifier = Modifier
                .testTag(stringResource(dev.chrisbanes.snapper.R.string.in_progress))
                .padding(16.dp),
        )
    }
}
