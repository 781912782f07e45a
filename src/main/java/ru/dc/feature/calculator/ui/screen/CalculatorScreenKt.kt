/*
 * Builds a loan calculator screen in Jetpack Compose. The entry composable collects the view
 * model's UI state and wires the slider, text field and button callbacks to view model methods. It
 * passes them to a state chooser that shows the content, a progress indicator or a failure screen.
 * The content is a scrolling column of hints, sliders and payment blocks, shown or hidden by flags
 * in the combined data. From Android 13 on, it also asks once per view model for notification
 * permission, and lifecycle events drive navigation on resume and an analytics screen stack.
 */
package ru.dc.feature.calculator.ui.screen

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import ru.dc.common.util.ComposableLifecycle
import ru.dc.common.util.showComposeToast
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.calculator.model.data.CalcButtonsCallbacks
import ru.dc.feature.calculator.model.data.CalcSliderCallbacks
import ru.dc.feature.calculator.model.data.CalcTextFieldCallbacks
import ru.dc.feature.calculator.model.ui.CalculatorScreenCombineData
import ru.dc.feature.calculator.ui.screen.components.CalcAnimatedVisibility
import ru.dc.feature.calculator.ui.screen.components.SliderBlock
import ru.dc.feature.calculator.ui.screen.components.CalcButtonsBlock
import ru.dc.feature.calculator.ui.screen.components.CalcHintsBlock
import ru.dc.feature.calculator.ui.screen.components.CalcInstallmentPaymentBlock
import ru.dc.feature.calculator.ui.screen.components.CalcPdlPaymentBlock
import ru.dc.feature.calculator.viewmodel.CalculatorViewModel
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState
import ru.dc.R

/**
 * The view model defaults to the Hilt-provided instance, and the callback objects built below are
 * recreated on every recomposition of this function.
 */
@Composable
fun CalculatorScreen(
    model: CalculatorViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // collectAsState turns each emission of the state flow into a recomposition of the navigation
    // slot below.
    val uiData by model.calculatorUiState.collectAsState()

    // Called unconditionally, so the permission check runs whatever state (content, progress or
    // failure) is being shown.
    RequestNotificationPermission(model)

    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection,
        slot = {
            CalculatorContentHandler(
                state = uiData,
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = navigationDirection,
                calcButtonsCallbacks = CalcButtonsCallbacks(
                    getMoneyClick = { model.goToRegistration() }
                ),
                calcSliderCallbacks = CalcSliderCallbacks(
                    sumSliderValue = { sum, term ->
                        model.calcSumSliderChanged(
                            sum,
                            term
                        )
                    },
                    termSliderValue = { term, sum ->
                        model.calcTermSliderChanged(
                            term,
                            sum
                        )
                    }
                ),
                calcTextFieldCallbacks = CalcTextFieldCallbacks(
                    sumTextFieldValue = { sl, term, sumText ->
                        model.calcSumInputValueChanged(
                            sumText,
                            term,
                            sl
                        )
                    },
                    termTextFieldValue = { sum, termText ->
                        model.calcTermInputValueChanged(
                            sum,
                            termText
                        )
                    }
                ),
                dismissFailureDialog = { model.failureDialogDismiss() }
            )
        }
    )

    // Three independent checks, so each lifecycle event triggers at most one of the branches.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME)
            // Runs on every resume, including a return to this screen from another one, not only
            // on first display.
            model.navigateOnResume()

        if (event == Lifecycle.Event.ON_CREATE)
            // Pushed on create and popped on destroy under the same name, so the analytics screen
            // stack stays balanced while this screen lives.
            AnalyticEventsInitializer.stackScreen.push("fragment_calculation_screen")

        if (event == Lifecycle.Event.ON_DESTROY)
            // The pop uses popWithoutSentEvent rather than a plain pop when the screen is
            // destroyed.
            AnalyticEventsInitializer.stackScreen.popWithoutSentEvent("fragment_calculation_screen")
    }
}

@Composable
fun CalculatorContentHandler(
    state: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    calcButtonsCallbacks: CalcButtonsCallbacks,
    calcSliderCallbacks: CalcSliderCallbacks,
    calcTextFieldCallbacks: CalcTextFieldCallbacks,
    dismissFailureDialog: () -> Unit,
) {
    // The type argument tells the chooser what payload to expect, so the content lambda can read
    // it.data as CalculatorScreenCombineData.
    ScreenStateChooser<CalculatorScreenCombineData>(
        state = state,
        content = {
            CalculatorContent(
                data = it.data,
                calcButtonsCallbacks = calcButtonsCallbacks,
                calcSliderCallbacks = calcSliderCallbacks,
                calcTextFieldCallbacks = calcTextFieldCallbacks
            )
        },
        progress = { FullScreenProgressIndicator() },
        failure = {
            FailureScreen(
                failure = it,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = dismissFailureDialog
            )
        }
    )
}

@Composable
fun CalculatorContent(
    modifier: Modifier = Modifier,
    data: CalculatorScreenCombineData,
    calcButtonsCallbacks: CalcButtonsCallbacks,
    calcSliderCallbacks: CalcSliderCallbacks,
    calcTextFieldCallbacks: CalcTextFieldCallbacks,
) {
    // Padding comes after verticalScroll, so it lies inside the scrollable area and scrolls with
    // the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        // The 503 hint appears only while show503 is true and animates in and out.
        CalcAnimatedVisibility(visible = data.show503) {
            CalcHintsBlock(
                icon = R.drawable.header_emoji_pensive,
                title = stringResource(id = R.string.calc_hint_503_title),
                description = stringResource(id = R.string.calc_hint_503_description),
                descriptionAnnot = mapOf(stringResource(id = R.string.calc_hint_503_annot) to R.color.font_gray)
            )
        }

        // Sliders and text fields share the same data and report changes through the callbacks
        // wired in CalculatorScreen.
        SliderBlock(
            data = data,
            calcSliderCallbacks = calcSliderCallbacks,
            calcTextFieldCallbacks = calcTextFieldCallbacks
        )

        CalcAnimatedVisibility(visible = data.calcBlockWithSums.showHintForSumOver30k) {
            CalcHintsBlock(
                icon = R.drawable.header_car,
                title = stringResource(id = R.string.calc_hint_up_to_100k_title),
                description = stringResource(id = R.string.calc_hint_up_to_100k_description),
                descriptionAnnot = mapOf(stringResource(id = R.string.calc_hint_up_to_100k_annot) to R.color.font_gray)
            )
        }

        // This block and the next use opposite values of showPdlOrInstallment, so once their
        // animations settle exactly one of them is visible; the installment block is further gated
        // by showPaymentSize.
        CalcAnimatedVisibility(visible = data.calcBlockWithSums.showPdlOrInstallment) {
            CalcInstallmentPaymentBlock(
                visible = data.calcBlockWithSums.showPaymentSize,
                installmentUiPaymentModel = data.calcSumsBlockCombineUiData.installmentUiPaymentModel
            )
        }

        CalcAnimatedVisibility(visible = !data.calcBlockWithSums.showPdlOrInstallment) {
            CalcPdlPaymentBlock(pdlUiPaymentModel = data.calcSumsBlockCombineUiData.pdlUiPaymentModel)
        }

        // The button block sits outside any visibility wrapper and is always shown at the bottom.
        CalcButtonsBlock(
            calcButtonsCallbacks = calcButtonsCallbacks
        )
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun RequestNotificationPermission(
    model: DsBaseViewModel
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on older versions
    // the whole block is skipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val context = LocalContext.current
        // The permission state is remembered across recompositions, and its result callback shows
        // a toast for both the granted and the denied outcome.
        val permissionState = rememberPermissionState(
            Manifest.permission.POST_NOTIFICATIONS,
            onPermissionResult = { isGranted ->
                if (isGranted)
                    context.showComposeToast(context.getString(R.string.permission_granted))
                else
                    context.showComposeToast(context.getString(R.string.permission_not_granted))
            })
        // Keyed on the model, this runs once per view model instance rather than on every
        // recomposition, and it launches the request only while the permission is not granted.
        LaunchedEffect(model) {
            if (!permissionState.status.isGranted)
                permissionState.launchPermissionRequest()
        }
    }
}
