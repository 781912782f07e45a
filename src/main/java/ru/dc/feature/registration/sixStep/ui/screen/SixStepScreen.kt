/*
 * Renders a registration step where the user supplies photos, driven by the state that
 * RegSixStepViewModel exposes. SixStepScreen collects that state, turns view-model methods into
 * callbacks and hands them to SixStepScreenContentHandler. The handler shows a photo bottom sheet,
 * a full-screen progress indicator or a failure screen, depending on the state. A lifecycle hook
 * pushes an analytics screen name and starts the view model, then pops the name on its paired
 * event. Back presses finish the hosting activity.
 */
package ru.dc.feature.registration.sixStep.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.registration.sixStep.model.UploadPhotoCallback
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData
import ru.dc.feature.registration.sixStep.ui.screen.components.SixStepScreenBottomSheet
import ru.dc.feature.registration.sixStep.viewmodel.RegSixStepViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
internal fun SixStepScreen(
    model: RegSixStepViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    finishActivity: () -> Unit,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // collectAsState without an initial value reads the flow's current value, and each new state
    // recomposes the screen.
    val uiState by model.sixStepUiState.collectAsState()

    DsComposableNavigation(viewModel = model, navigationDirection = navigationDirection) {
        SixStepScreenContentHandler(
            uiState,
            blockingScreenCallbacks,
            navigationDirection,
            { model.validateData() },
            UploadPhotoCallback(model::uploadPhotoFromCamera, model::uploadPhotoFromPicker)
        ) { model.failureDialogDismiss() }
    }

    ScreenEventByLifecycle(
        {
            // The analytics push happens before startViewModel, and the pop in the second lambda
            // keeps the screen stack balanced.
            AnalyticEventsInitializer.stackScreen.push("fragment_reg_step_five_screen")
            model.startViewModel()
        },
        { AnalyticEventsInitializer.stackScreen.pop() }
    )

    // Keyed on finishActivity, so BackHandler keeps the same lambda across recompositions until
    // that callback changes.
    val close = remember(finishActivity) {
        { finishActivity() }
    }

    // Always enabled, so system back closes the activity rather than returning to an earlier step.
    BackHandler(true, close)
}

@Composable
fun SixStepScreenContentHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    onClickNextButton: () -> Unit,
    uploadPhotoCallback: UploadPhotoCallback,
    dismissFailureDialog: () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Only UiContent carrying PhotosUiData becomes the bottom sheet, and the failure branch
        // dismisses through the view model's failureDialogDismiss.
        ScreenStateChooser(
            state = uiState,
            content = { content: BaseUiState.UiContent<PhotosUiData> ->
                SixStepScreenBottomSheet(
                    photosUiData = content.data,
                    onClickNextButton = onClickNextButton,
                    uploadPhotoCallback = uploadPhotoCallback
                )
            },
            progress = { FullScreenProgressIndicator() },
            failure = { failure ->
                FailureScreen(
                    failure,
                    navigationDirection,
                    blockingScreenCallbacks,
                    dismissFailureDialog
                )
            }
        )
    }
}
