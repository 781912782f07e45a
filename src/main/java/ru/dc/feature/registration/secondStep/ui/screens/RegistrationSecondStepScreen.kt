/*
 * Renders the second registration step. The screen collects the view model's UI state and passes
 * it to a handler, together with callback bundles built from view model method references. The
 * handler picks between the form content, a full-screen progress indicator and a failure screen.
 * The content stacks passport, registration address and resident address blocks in one scrolling
 * column, and all of them read from a single RegSecondStepUiData and its shared validation data.
 * User input flows back only through the callbacks, so the view model stays the owner of all
 * state, and navigation requests leave through the caller's navigationDirection lambda.
 */
package ru.dc.feature.registration.secondStep.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.registration.secondStep.model.ui.AddressCallbacks
import ru.dc.feature.registration.secondStep.model.ui.PassportDataCallbacks
import ru.dc.feature.registration.secondStep.model.ui.RegSecondStepUiData
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressCallbacks
import ru.dc.feature.registration.secondStep.ui.screens.components.AddressDataBlock
import ru.dc.feature.registration.secondStep.ui.screens.components.PassportDataBlock
import ru.dc.feature.registration.secondStep.ui.screens.components.ResidentAddressDataBlock
import ru.dc.feature.registration.secondStep.viewmodel.RegSecondStepViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * The view model defaults to a Hilt-provided instance, so callers usually pass only the blocking
 * callbacks and the navigation lambda, while a test can supply its own model.
 */
@Composable
fun RegistrationSecondStepScreen(
    model: RegSecondStepViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // The state is read through a delegate, so each new emission recomposes the handler below with
    // the latest state.
    val uiState by model.uiState.collectAsState()

    // The wrapper and the failure screen both receive the same navigationDirection lambda, so
    // navigation from either path reaches the caller.
    DsComposableNavigation(viewModel = model, navigationDirection = navigationDirection) {
        // Both address bundles use clearAddressFields as selectedItem, so picking an item in
        // either address block calls the same view model method. Only the lookup functions differ
        // between the two sets. Fake data generation is wrapped in a lambda rather than passed as
        // a method reference.
        RegSecondStepContentHandler(
            state = uiState,
            blockingScreenCallbacks = blockingScreenCallbacks,
            addressCallbacks = AddressCallbacks(
                getRegion = model::getRegion,
                getArea = model::getArea,
                getCity = model::getCity,
                getStreet = model::getStreet,
                getHouse = model::getHouse,
                selectedItem = model::clearAddressFields,
            ),
            passportDataCallbacks = PassportDataCallbacks(
                getPassportCode = model::getPassportCode,
            ),
            residentAddressCallbacks = ResidentAddressCallbacks(
                getRegion = model::getResidentRegion,
                getArea = model::getResidentArea,
                getCity = model::getResidentCity,
                getStreet = model::getResidentStreet,
                getHouse = model::getResidentHouse,
                selectedItem = model::clearAddressFields,
            ),
            onClickNextButton = model::goToThirdStep,
            dismissFailureDialog = model::failureDialogDismiss,
            navigationDirection = navigationDirection,
            generateFakeDataClick = { model.generateFakeDataForSecondRegStep() },
        )
    }

    // The push runs on create and the pop on destroy, so each screen lifetime leaves exactly
    // one entry on the analytics screen stack; keep the two blocks paired, or the stack drifts.
    // The view model is notified only when the composable leaves composition.
    ScreenEventByLifecycle(
        onCreate = {
            AnalyticEventsInitializer.stackScreen.push("fragment_reg_step_two_screen")
        },
        onDestroy = {
            AnalyticEventsInitializer.stackScreen.pop()
        },
        onDispose = {
            model.screenRequestComplete()
        },
    )
}

/**
 * This function is private, so the mapping from state to UI stays in one place.
 * RegSecondStepContent stays public and takes plain data, so it can be rendered without a view
 * model.
 */
@Composable
private fun RegSecondStepContentHandler(
    state: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    addressCallbacks: AddressCallbacks,
    passportDataCallbacks: PassportDataCallbacks,
    residentAddressCallbacks: ResidentAddressCallbacks,
    onClickNextButton: () -> Unit,
    dismissFailureDialog: () -> Unit,
    navigationDirection: (NavigationDirection) -> Unit,
    generateFakeDataClick: () -> Unit,
) {
    // The type argument fixes the success payload, which content reads as it.data. The failure
    // branch receives the failure itself as it and is the only branch that gets
    // dismissFailureDialog.
    ScreenStateChooser<RegSecondStepUiData>(
        state = state,
        content = {
            RegSecondStepContent(
                data = it.data,
                addressCallbacks = addressCallbacks,
                passportDataCallbacks = passportDataCallbacks,
                residentAddressCallbacks = residentAddressCallbacks,
                onClickNextButton = onClickNextButton,
                generateFakeDataClick = generateFakeDataClick,
            )
        },
        progress = { FullScreenProgressIndicator() },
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
 * The modifier has a default, so callers can add layout or tags without changing anything else.
 */
@Composable
fun RegSecondStepContent(
    modifier: Modifier = Modifier,
    data: RegSecondStepUiData,
    addressCallbacks: AddressCallbacks,
    passportDataCallbacks: PassportDataCallbacks,
    residentAddressCallbacks: ResidentAddressCallbacks,
    onClickNextButton: () -> Unit,
    generateFakeDataClick: () -> Unit,
) {
    // Padding is applied before verticalScroll, so the 16 dp horizontal inset stays outside the
    // scrolling area. The test tag comes from a string resource, so UI tests can locate the scroll
    // container by the same text.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .testTag(stringResource(R.string.second_reg_scroll_tag)),
    ) {
        // The passport block also receives addressPredictions and validationData, so it can show
        // predictions and errors from the shared state, not only from its own fields.
        PassportDataBlock(
            passportData = data.uiData.passportData,
            validationData = data.validationData,
            addressPredictions = data.uiData.addressPredictions,
            passportDataCallbacks = passportDataCallbacks,
            generateFakeDataClick = generateFakeDataClick,
        )

        // The registration address block gets only lookup callbacks and no next-step action.
        AddressDataBlock(
            addressUiData = data.uiData.addressUiData,
            addressCallbacks = addressCallbacks,
            addressPredictions = data.uiData.addressPredictions,
            validationData = data.validationData,
        )

        // Only this last block receives onClickNextButton, so advancing to the third step is wired
        // after every other field in the column.
        ResidentAddressDataBlock(
            residentAddressUiData = data.uiData.residentAddressUiData,
            residentAddressCallbacks = residentAddressCallbacks,
            residentAddressDataPredictions = data.uiData.residentAddressDataPredictions,
            validationData = data.validationData,
            onClickNextButton = onClickNextButton,
        )
    }
}
