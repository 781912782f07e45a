/*
 * Shows the correction screen by turning the view model's UI state into a bottom sheet, a
 * full-screen progress indicator or a failure screen. View model methods are bundled into one
 * callback object that the content calls. Picking a contact starts an activity, and its result
 * comes back through a launcher that tags it with the slot that was asked for. The screen name is
 * pushed onto the analytics stack when the screen is created and popped when it is disposed.
 */
package ru.dc.feature.correction.ui.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.correction.model.CorrectionButtonCallBacks
import ru.dc.feature.correction.model.CorrectionUiData
import ru.dc.feature.correction.ui.screen.components.CorrectionBottomSheet
import ru.dc.feature.correction.viewmodel.CorrectionViewModel
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.registration.secondStep.model.ui.PassportDataCallbacks
import ru.dc.feature.registration.sixStep.model.UploadPhotoCallback
import ru.dc.feature.registration.thirdStep.contract.PickPhoneContract
import ru.dc.feature.registration.thirdStep.model.ContactPick
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * The view model comes from Hilt by default, so callers usually pass only the blocking-screen
 * callbacks and the navigation handler.
 */
@Composable
fun CorrectionScreen(
    model: CorrectionViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Each new value of the state flow recomposes the screen, which picks the branch again.
    val uiState by model.correctionUiState.collectAsState()
    // The slot asked for is saved with the screen, so a result that arrives after the activity
    // was recreated still fills that slot.
    var contactPick by rememberSaveable { mutableStateOf(ContactPick.FIRST_CONTACT) }
    // A null result is ignored; any other result has its id replaced by the slot stored in
    // contactPick before it goes to fetchContacts.
    val launcher =
        rememberLauncherForActivityResult(contract = PickPhoneContract()) {
            if (it != null) model.fetchContacts(it.copy(id = contactPick))
        }

    DsComposableNavigation(viewModel = model, navigationDirection = navigationDirection) {
        // onClickGetContact stores the slot before launching, so the result callback tags the
        // contact with the slot just asked for. The failure-dismiss action reaches the content
        // through the callbacks and the failure screen through its own parameter.
        CorrectionContentHandler(uiState,blockingScreenCallbacks = blockingScreenCallbacks,navigationDirection, callBacks = CorrectionButtonCallBacks(
            dismissFailureDialog = model::failureDialogDismiss,
            onClickNext = model::validateData,
            passportCallbacks = PassportDataCallbacks(
                getPassportCode = model::getPassportCode
            ),
            uploadPhotoCallback = UploadPhotoCallback(
                uploadPhotoFromCamera = model::uploadPhotoFromCamera,
                uploadPhotoFromPicker = model::uploadPhotoFromPicker
            ),
            onClickGetContact = { contactPick = it; launcher.launch(it) }, onDebugDoubleClick = model::testUserNavigateNext
        ), dismissFailureDialog = { model.failureDialogDismiss() })
    }

    // Each push on create is matched by one pop on dispose, so the analytics stack stays balanced
    // as screens come and go.
    ScreenEventByLifecycle(
        onCreate = {
            AnalyticEventsInitializer.stackScreen.push("fragment_correction_screen")
        },
        onDispose = { AnalyticEventsInitializer.stackScreen.pop() },
    )
}

/**
 * In the content branch, `it.data` is read as CorrectionUiData, the type argument given to
 * ScreenStateChooser.
 */
@Composable
private fun CorrectionContentHandler(
    state: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    callBacks: CorrectionButtonCallBacks,
    dismissFailureDialog: () -> Unit
) {
    // Only one of the three branches is drawn for a given state; while loading, the full-screen
    // progress indicator is drawn.
    ScreenStateChooser<CorrectionUiData>(
        state = state,
        content = {
            CorrectionBottomSheet(callBacks = callBacks, data = it.data)
        },
        progress = { FullScreenProgressIndicator() },
        failure = {
            FailureScreen(
                failure = it, navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = dismissFailureDialog
            )
        }
    )
}
