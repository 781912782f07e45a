/*
 * Shows the third registration step for a borrower. The view model's state is collected, and
 * ScreenStateChooser draws a progress indicator, a failure screen or the scrollable form built
 * from RegThirdStepCombineData. User actions reach the view model through one
 * RegThirdStepCallbacks object, which is built in RegistrationThirdStepScreen and passed down to
 * each form block. Picking a phone contact goes through an activity-result launcher: the requested
 * ContactPick slot is stored first, then the launcher starts, and the result is tagged with that
 * slot before it goes to model.fetchContacts.
 */
package ru.dc.feature.registration.thirdStep.ui.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.common.util.ifDebug
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.registration.thirdStep.contract.PickPhoneContract
import ru.dc.feature.registration.thirdStep.model.ContactPick
import ru.dc.feature.registration.thirdStep.model.RegThirdStepCallbacks
import ru.dc.feature.registration.thirdStep.model.data.RegThirdStepCombineData
import ru.dc.feature.registration.thirdStep.ui.screens.components.additionalInfo.AdditionalInfoBlock
import ru.dc.feature.registration.thirdStep.ui.screens.components.contacts.FirstContactBlock
import ru.dc.feature.registration.thirdStep.ui.screens.components.contacts.SecondContactBlock
import ru.dc.feature.registration.thirdStep.ui.screens.components.creditsAndLoans.OpenCreditsBlock
import ru.dc.feature.registration.thirdStep.ui.screens.components.dealCheckboxes.DealCheckboxesBlock
import ru.dc.feature.registration.thirdStep.ui.screens.components.workInfo.WorkInfoBlock
import ru.dc.feature.registration.thirdStep.viewmodel.RegThirdStepViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * Отрисовка и обработка стейта хэндлером контента для третьего шага регистрации для заемщика
 */
@Composable
fun RegistrationThirdStepScreen(
    model: RegThirdStepViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Every new state emitted by the view model recomposes the screen and is passed to
    // RegThirdStepContentHandler.
    val uiState by model.uiState.collectAsState()

    // The slot asked for is saved with the screen, so a result that arrives after the activity
    // was recreated still fills that slot.
    var contactPick by rememberSaveable { mutableStateOf(ContactPick.FIRST_CONTACT) }
    // A null result from the picker is ignored. Otherwise the returned value's id is replaced with
    // the current contactPick, so the view model fills the slot that asked for the contact.
    val launcher = rememberLauncherForActivityResult(contract = PickPhoneContract()) { contact ->
        contact?.let { uri ->
            model.fetchContacts(uri.copy(id = contactPick))
        }
    }

    // The content is drawn inside DsComposableNavigation with the same model and
    // navigationDirection, so navigation requested by the model goes to the caller's handler.
    DsComposableNavigation(model, navigationDirection) {
        // The arguments are positional, so their order must match the RegThirdStepCallbacks
        // constructor. Swapping two entries with the same function type would still compile but
        // wire the wrong action. The contact lambda must set contactPick before launch so the
        // result callback reads the right slot.
        val callbacks = RegThirdStepCallbacks(
            model::getWorkOrganisations,
            model::goToFourthStep,
            { contactPick = it; launcher.launch(it) },
            model::validateCheckboxes,
            model::mainCheckboxClick,
            model::failureDialogDismiss,
            model::navigateToPdf,
            model::openPdfDocumentDirectly,
            model::validateIncome,
            model::selectWorkPlaceItem,
            model::generateFakeDataForThirdRegStep,
        )
        // The callbacks object is rebuilt on each recomposition of this scope and given to every
        // block below.
        RegThirdStepContentHandler(
            state = uiState,
            blockingScreenCallbacks = blockingScreenCallbacks,
            callbacks = callbacks,
            navigationDirection = navigationDirection
        )
    }

    // onCreate pushes this screen's name onto the analytics stack and then calls
    // screenRequestComplete. onDestroy pops the stack, so the push and pop must stay paired.
    ScreenEventByLifecycle(onCreate = {
        AnalyticEventsInitializer.stackScreen.push("fragment_reg_step_three_screen")
        model.screenRequestComplete()
    }, onDestroy = {
        AnalyticEventsInitializer.stackScreen.pop()
    })
}

/**
 * Chooses what to draw from the BaseUiState alone and keeps no state of its own.
 */
@Composable
private fun RegThirdStepContentHandler(
    state: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    callbacks: RegThirdStepCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // The type argument states that content data is RegThirdStepCombineData. The failure branch
    // closes through callbacks.dismissFailureDialog, and the blocking-screen callbacks are passed
    // straight through.
    ScreenStateChooser<RegThirdStepCombineData>(
        state = state,
        content = {
            RegThirdStepContent(data = it.data, callbacks = callbacks)
        },
        progress = { FullScreenProgressIndicator() },
        failure = {
            FailureScreen(
                failure = it,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = callbacks.dismissFailureDialog,
            )
        }
    )
}

/**
 * Контент третьего шага
 * Отрисовка блоков с информацией, полей и чекбоксов на экране
 */
@Composable
fun RegThirdStepContent(
    modifier: Modifier = Modifier,
    data: RegThirdStepCombineData,
    callbacks: RegThirdStepCallbacks,
) {
    // The whole step scrolls as a single column. The scroll container gets a test tag read from a
    // string resource.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag(stringResource(R.string.third_reg_scroll_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is the only element that handles a double tap.
        Text(
            modifier = modifier
                .padding(start = 16.dp, top = 16.dp)
                .align(Alignment.Start)
                .testTag("tag")
                // Double tap on the title fills the step with fake data in debug builds
                .composed {
                    // With Unit as the key, the gesture detector is not restarted when the screen
                    // recomposes.
                    pointerInput(Unit) {
                        detectTapGestures(
                            onDoubleTap = { ifDebug { callbacks.generateFakeDataClick() } }
                        )
                    }
                },
            fontSize = 34.sp,
            text = stringResource(id = R.string.step_three_title)
        )

        // Both contact blocks read the same contactsUiData and validationData and share
        // onClickGetContact. The ContactPick value each block passes decides which slot the picker
        // fills.
        FirstContactBlock(
            data = data.contactsUiData,
            validationData = data.validationData,
            predictions = data.predictionsData.guarantorsPredicts.inCome,
            modifier = modifier.padding(horizontal = 16.dp),
            onClickGetContact = callbacks.onClickGetContact,
        )

        // Shows the second contact. Its suggestions come from the residence list, while the first
        // block uses inCome.
        SecondContactBlock(
            data = data.contactsUiData,
            validationData = data.validationData,
            predictions = data.predictionsData.guarantorsPredicts.residence,
            modifier = modifier.padding(horizontal = 16.dp),
            onClickGetContact = callbacks.onClickGetContact,
        )

        // Education and loan-purpose suggestions come from predictionsData, and the fields read
        // additionalInfoAndCreditsData.
        AdditionalInfoBlock(
            additionalInfoAndCreditsData = data.additionalInfoAndCreditsData,
            validationData = data.validationData,
            educationPredicts = data.predictionsData.educationPredicts,
            loanPurposePredicts = data.predictionsData.loanPurposePredicts,
        )

        // Reads the same additionalInfoAndCreditsData as the block above, but gets no validation
        // data and no callbacks.
        OpenCreditsBlock(
            additionalInfoAndCreditsData = data.additionalInfoAndCreditsData,
        )

        // Typed queries and selected items go back through onQueryChange and
        // onWorkInfoSelectedItem. Income is checked through validateIncome.
        WorkInfoBlock(
            workInfoData = data.workInfoData,
            workPredictions = data.predictionsData.workPredictions,
            workLengthPredictions = data.predictionsData.workLengthPredictions,
            onQueryChange = callbacks.onQueryChange,
            validationData = data.validationData,
            validateIncome = callbacks.validateIncome,
            onWorkInfoSelectedItem = callbacks.onWorkInfoSelectedItem
        )

        // The checkbox state lives inside validationData, so it is refreshed together with the
        // other validation results.
        DealCheckboxesBlock(
            dealCheckboxesData = data.validationData.dealCheckboxesData,
            validateCheckBoxes = callbacks.validateCheckBoxes,
            onMainCheckboxClick = callbacks.onMainCheckboxClick,
            onClickCheckboxLinkText = callbacks.onClickCheckboxLinkText,
            openPdfDocumentDirectly = callbacks.openPdfDocumentDirectly,
        )

        // The lambda calls onClickNextButton from the callbacks of the current composition, and
        // the model decides whether the step may continue.
        GreenButton(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            buttonText = R.string.btnNext,
            onClick = { callbacks.onClickNextButton() },
        )
    }
}
