/*
 * Runs a loan calculator screen. On creation it loads slider data and the authorisation flag. Each
 * slider move or typed value goes through CalculatorUseCase, and the results are written into
 * separate state flows for the sliders, the sums block and the term block. buildUiCalcDataAndEmit
 * combines those flows with failureDataEvent into one BaseUiState for the screen, and an atomic
 * flag lets it start only once per instance. navigateOnResume uses stored flags and the locally
 * stored step to either redirect or show the calculator, while goToRegistration copies the last
 * application and routes by passport validity and an RSA flag.
 */
package ru.dc.feature.calculator.viewmodel

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.errors.network.ServerNotAvailable
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.error.NeedRepeatAuthError
import ru.dc.error.TokenNotFoundError
import ru.dc.feature.calculator.model.data.Sum
import ru.dc.feature.calculator.model.data.Term
import ru.dc.feature.calculator.model.ui.CalcBlockWithSums
import ru.dc.feature.calculator.model.ui.CalcSumsBlockCombineUiData
import ru.dc.feature.calculator.model.ui.CalculatorScreenCombineData
import ru.dc.feature.calculator.model.ui.SliderUiData
import ru.dc.feature.calculator.model.ui.SliderUiData.Companion.asSum
import ru.dc.feature.calculator.model.ui.SliderUiData.Companion.asTerm
import ru.dc.feature.calculator.model.ui.SliderUiDataCombine
import ru.dc.feature.calculator.navigation.CalcToRegFirstForceNavDir
import ru.dc.feature.calculator.navigation.CalculatorToCorrectionNavDir
import ru.dc.feature.calculator.navigation.CalculatorToRegistrationFifthNavDir
import ru.dc.feature.calculator.navigation.CalculatorToRegistrationFirstNavDir
import ru.dc.feature.calculator.navigation.CalculatorToStatusWaitNavDir
import ru.dc.feature.calculator.usecase.CalculatorUseCase
import ru.dc.feature.calculator.utils.deleteEndSymbolDn
import ru.dc.feature.calculator.utils.deleteEndSymbolRuble
import ru.dc.feature.calculator.utils.stringToFloatSafely
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepCalculator
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepCalculatorGraph
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepWait
import ru.dc.ui.state.BaseUiState

class CalculatorViewModel @Inject constructor(
    private val calculatorUseCase: CalculatorUseCase,
    private val dsNavigationUseCase: DsNavigationUseCase,
) : DsBaseViewModel() {

    /**
     * Starts as UiProgress and changes only when hideProgress or the combined collector writes
     * UiContent, or when getCalcDataNetwork and checkNavigationStep reset it to progress.
     */
    private val _calculatorUiState: MutableStateFlow<BaseUiState> = MutableStateFlow(BaseUiState.UiProgress)
    val calculatorUiState: StateFlow<BaseUiState> = _calculatorUiState

    /**
     * Becomes true only when getCalcData fails with ServerNotAvailable; every other load failure
     * goes to handleFailure and leaves this false.
     */
    private val show503State = MutableStateFlow(false)
    /**
     * Replaced whole by each successful isPdlProduct result; a failed call keeps the previous
     * value, so the screen shows the last good block.
     */
    private val showLoanSumTermsState: MutableStateFlow<CalcBlockWithSums> = MutableStateFlow(CalcBlockWithSums())

    /**
     * Replaced whole by each successful calculateSumsBlock result; like the term block, it keeps
     * its old value on failure.
     */
    private val calcSumsBlockCombineUiDataState: MutableStateFlow<CalcSumsBlockCombineUiData> = MutableStateFlow(
        CalcSumsBlockCombineUiData(),
    )
    private val isAuthedUserState = MutableStateFlow(false)
    /**
     * Lets only the first buildUiCalcDataAndEmit call start a collector. Both navigateOnResume and
     * checkNavigationStep can call it on every resume, and without this guard several collectors
     * would write the same UI state.
     */
    private val uiCollectorStarted = AtomicBoolean(false)
    /**
     * Holds the current slider positions; goToRegistration reads the sum and term for the copied
     * application from here, so it must be updated before that call to use the latest values.
     */
    val sliderUiDataCombineState: MutableStateFlow<SliderUiDataCombine> =
        MutableStateFlow(value = SliderUiDataCombine())

    /**
     * Both loads are started on creation, independently of navigateOnResume; the auth flag feeds
     * isAuthedUserState for the combined screen data.
     */
    init {
        getCalcDataNetwork()
        checkIsAuthedUser()
    }

    fun goToRegistration() {
        executeSuspend {
            val sliders = sliderUiDataCombineState.value
            val sum = Sum(sliders.sumSliderData.currentValue)
            val term = Term(sliders.termSliderData.currentValue)
            // Success leads to passport validation. A missing token or a repeat-auth error is
            // treated as not signed in and opens the first registration step; any other error goes
            // to handleFailure.
            when (val result = calculatorUseCase.postCopyLastApp(sum = sum, term = term)) {
                is Either.Right -> {
                    val birth = result.value.applicationData.applicationUser.birthDate
                    val issued = result.value.applicationData.applicationUser.issuedDate
                    val hasRsa = result.value.applicationData.applicationRoot.hasRsa
                    validatePassportAndNavigate(birth, issued, hasRsa)
                }

                is Either.Left -> when (result.value) {
                    // Not authorised: start registration from the first step
                    is TokenNotFoundError, is NeedRepeatAuthError -> {
                        navigateToDirection(CalculatorToRegistrationFirstNavDir)
                    }

                    else -> handleFailure(result.value)
                }
            }
        }
    }

    /**
     * The use case returns the whole recomputed slider set; updateSliders then takes the term from
     * that result rather than the caller's term before rebuilding both blocks.
     */
    fun calcSumSliderChanged(sum: Sum, term: Term) {
        executeSuspend(Dispatchers.Default) {
            when (val result = calculatorUseCase.calculateSliderSum(sum, term)) {
                is Either.Right -> updateSliders(sum, result.value)
                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    fun calcSumInputValueChanged(sum: String, term: Term, sliderUiData: SliderUiData) {
        executeSuspend(Dispatchers.Default) {
            // Strips the trailing ruble symbol before parsing, so text like a number followed by
            // the currency sign can be read as a sum.
            val sumValue = asSum(sum.deleteEndSymbolRuble().stringToFloatSafely())
            when (val result = calculatorUseCase.checkSliderSumRangeForInput(sumValue.value, term, sliderUiData)) {
                is Either.Right -> updateSliders(
                    asSum(result.value.sumSliderData.currentValue),
                    result.value,
                )

                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    /**
     * Unlike the other change handlers, this one recomputes both blocks from the caller's term and
     * sum instead of values read back from the use-case result.
     */
    fun calcTermSliderChanged(term: Term, sum: Sum) {
        executeSuspend(Dispatchers.Default) {
            when (val result = calculatorUseCase.calculateSliderTerm(term, sum)) {
                is Either.Left -> {
                    handleFailure(result.value)
                }
                is Either.Right -> {
                    sliderUiDataCombineState.value = result.value
                    buildCalcBlockWithSums(sum = sum, term = term)
                    calculateSumsBlock(sum = sum, term = term)
                }
            }
        }
    }

    fun calcTermInputValueChanged(sum: Sum, termText: String) {
        executeSuspend(Dispatchers.Default) {
            // Strips the trailing suffix with deleteEndSymbolDn before parsing; updateSliders then
            // takes the term from the checked result.
            val term = asTerm(termText.deleteEndSymbolDn().stringToFloatSafely())

            when (val result = calculatorUseCase.checkSliderTermRangeForInput(sum, term)) {
                is Either.Right -> updateSliders(sum, result.value)
                is Either.Left -> handleFailure(result.value)
            }
        }
    }

    /**
     * Checked in a fixed order: the forced-registration flag, then the local step, then the update
     * flag, then a token check. The first rule that matches decides the outcome.
     */
    fun navigateOnResume() {
        executeSuspend {
            // A failed read counts as "no forced navigation"
            val forceNavToRegOne = when (val res = calculatorUseCase.getForceNavToRegOneArg()) {
                is Either.Right -> res.value
                is Either.Left -> false
            }
            if (forceNavToRegOne) {
                navigateToDirection(CalcToRegFirstForceNavDir)
                // Cleared after navigating, so the forced jump to registration happens on one
                // resume only.
                calculatorUseCase.saveForceNavToRegOneArg(false)
                return@executeSuspend
            }

            val stepLocalEither = dsNavigationUseCase.getLocalCurrentStepObject()
            // If the local step cannot be read, nothing happens on resume and the screen keeps its
            // current state.
            if (stepLocalEither is Either.Right) {
                if (stepLocalEither.value is StepWait) {
                    navigateToDirection(CalculatorToStatusWaitNavDir)
                } else {
                    // A failed read counts as "update needed"
                    val needResume = when (val eitherNeedResume = calculatorUseCase.needUpdateCalcArg()) {
                        is Either.Right -> eitherNeedResume.value
                        is Either.Left -> true
                    }
                    // When no update is needed, the collector is started (at most once) and no
                    // token check or navigation is done.
                    if (!needResume) {
                        buildUiCalcDataAndEmit()
                        return@executeSuspend
                    }

                    val directionResult = dsNavigationUseCase.checkTokenAndNavigate()
                    val direction = when (directionResult) {
                        is Either.Right -> directionResult.value
                        is Either.Left -> {
                            // After a token-check failure the local step is read again in
                            // checkNavigationStep, so the screen can still show content or move to
                            // the stored step.
                            handleFailure(directionResult.value)
                            checkNavigationStep()
                            return@executeSuspend
                        }
                    }

                    // Stored as true after a successful token check, so the next resume also takes
                    // this token-check path instead of returning early.
                    calculatorUseCase.saveNeedUpdateCalcArg(true)

                    // Only the two calculator steps keep the user here; any other returned step
                    // navigates away at once.
                    if (direction != StepCalculatorGraph && direction != StepCalculator) {
                        navigateToDirection(navigationDirection = direction)
                    } else {
                        checkNavigationStep()
                    }
                }
            }
        }
    }

    /**
     * Shows progress, then re-reads the local step. Calculator steps start the collector and
     * publish a snapshot through hideProgress; any other step is navigated to directly.
     */
    private fun checkNavigationStep() {
        executeSuspend {
            _calculatorUiState.value = BaseUiState.UiProgress
            val currentStepResult = dsNavigationUseCase.getLocalCurrentStepObject()
            when (currentStepResult) {
                is Either.Right -> {
                    when (val currentStep = currentStepResult.value) {
                        StepCalculatorGraph, StepCalculator -> {
                            buildUiCalcDataAndEmit()
                            // Writes content right away from the current flow values; the
                            // collector, once it emits, overwrites this with a state that also
                            // carries the failure event.
                            hideProgress()
                        }

                        else -> navigateToDirection(currentStep)
                    }
                }

                is Either.Left -> handleFailure(currentStepResult.value)
            }
        }
    }

    private fun checkIsAuthedUser() {
        executeSuspend {
            when (val res = calculatorUseCase.checkAuthedUser()) {
                is Either.Right -> {
                    isAuthedUserState.value = res.value
                }

                is Either.Left -> handleFailure(res.value)
            }
        }
    }

    /**
     * Validity is computed before launching, and the fifth registration step needs both hasRsa and
     * a valid passport. For example, hasRsa true with an invalid passport still goes to
     * correction.
     */
    private fun validatePassportAndNavigate(birthDate: String, issuanceDate: String, hasRsa: Boolean) {
        val passportIsValid = calculatorUseCase.passportIsValid(
            birth = birthDate,
            issued = issuanceDate,
        )

        executeSuspend {
            if (hasRsa && passportIsValid) {
                navigateToDirection(CalculatorToRegistrationFifthNavDir)
            } else {
                navigateToDirection(CalculatorToCorrectionNavDir)
            }
        }
    }

    /**
     * Puts the screen in progress, then fills the slider state and computes the sums block before
     * the term block, which is the reverse of the order used by the change handlers.
     */
    private fun getCalcDataNetwork() {
        executeSuspend {
            _calculatorUiState.value = BaseUiState.UiProgress
            when (val result = calculatorUseCase.getCalcData()) {
                is Either.Left -> {
                    when (result.value) {
                        is ServerNotAvailable -> show503State.value = true
                        else -> handleFailure(result.value)
                    }
                }

                is Either.Right -> {
                    sliderUiDataCombineState.value = result.value.sliderUiDataCombine
                    val sumValue = asSum(result.value.sliderUiDataCombine.sumSliderData.currentValue)
                    val termValue = asTerm(result.value.sliderUiDataCombine.termSliderData.currentValue)
                    calculateSumsBlock(sum = sumValue, term = termValue)
                    buildCalcBlockWithSums(sum = sumValue, term = termValue)
                }
            }
        }
    }

    private fun buildUiCalcDataAndEmit() {
        // compareAndSet flips false to true only for the first caller; every later call returns
        // here without starting another collector.
        if (!uiCollectorStarted.compareAndSet(false, true)) return
        executeSuspend {
            // Any change in one of the five state flows rebuilds the screen data. Product terms
            // are fetched again on each emission, and a failed fetch gives an empty list rather
            // than an error.
            combine(
                show503State,
                showLoanSumTermsState,
                sliderUiDataCombineState,
                calcSumsBlockCombineUiDataState,
                isAuthedUserState,
            ) { show503, showLoanSumTerms, sliderUiDataCombine, calcSumsBlockCombineUiData, isAuthedUser ->
                CalculatorScreenCombineData(
                    show503 = show503,
                    calcBlockWithSums = showLoanSumTerms,
                    productTermList = when (val eitherProductT = calculatorUseCase.getProductTerms()) {
                        is Either.Right -> eitherProductT.value
                        is Either.Left -> emptyList()
                    },
                    sliderUiDataCombine = sliderUiDataCombine,
                    calcSumsBlockCombineUiData = calcSumsBlockCombineUiData,
                    isAuthedUser = isAuthedUser,
                )
            }.combine(failureDataEvent) { data, failureData ->
                BaseUiState.UiContent(
                    data = data,
                    showFailureDialog = failureData,
                )
            }.collect { data ->
                this@CalculatorViewModel._calculatorUiState.value = data
            }
        }
    }

    /**
     * The slider state is written first, then both blocks are computed with the caller's sum and
     * the term taken from the new slider data.
     */
    private suspend fun updateSliders(sum: Sum, sliderUiData: SliderUiDataCombine) {
        sliderUiDataCombineState.value = sliderUiData
        val termValue = asTerm(sliderUiData.termSliderData.currentValue)
        buildCalcBlockWithSums(sum = sum, term = termValue)
        calculateSumsBlock(sum = sum, term = termValue)
    }

    private suspend fun calculateSumsBlock(sum: Sum, term: Term) {
        // A failure is only reported; the sums block state keeps its previous value.
        when (val result = calculatorUseCase.calculateSumsBlock(sum = sum, term = term)) {
            is Either.Right -> calcSumsBlockCombineUiDataState.value = result.value
            is Either.Left -> handleFailure(result.value)
        }
    }

    private suspend fun buildCalcBlockWithSums(sum: Sum, term: Term) {
        // The isPdlProduct result is stored as the term block; a failure is reported and the block
        // is left unchanged.
        when (val result = calculatorUseCase.isPdlProduct(sum, term)) {
            is Either.Right -> {
                showLoanSumTermsState.value = result.value
            }

            is Either.Left -> handleFailure(result.value)
        }
    }

    /**
     * Builds UiContent from each flow's current value without any failure-dialog data. Product
     * terms are fetched here too, falling back to an empty list.
     */
    private fun hideProgress() {
        _calculatorUiState.value = BaseUiState.UiContent(
            CalculatorScreenCombineData(
                show503 = show503State.value,
                calcBlockWithSums = showLoanSumTermsState.value,
                productTermList = when (val eitherProductT = calculatorUseCase.getProductTerms()) {
                    is Either.Right -> eitherProductT.value
                    is Either.Left -> emptyList()
                },
                sliderUiDataCombine = sliderUiDataCombineState.value,
                calcSumsBlockCombineUiData = calcSumsBlockCombineUiDataState.value,
                isAuthedUser = isAuthedUserState.value,
            ),
        )
    }
}
