/*
 * Turns calculator slider input into validated sums, terms and payment models by delegating to
 * CalculatorHandler, and reads or writes calculator flags through AppSettingsUseCase. Raw input is
 * first snapped to the product's allowed values or clamped to the slider range, then handed back
 * to the handler for recalculation. Posting an application branches three ways: test users get
 * mock data, and real users need a non-empty token. Most methods return Either, so failures from
 * user data or settings pass through to the caller.
 */
package ru.dc.feature.calculator.usecase

import arrow.core.Either
import arrow.core.flatten
import arrow.core.left
import arrow.core.raise.either
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.error.TokenNotFoundError
import ru.dc.feature.calculator.handler.CalculatorHandler
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastAppData
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastPostData
import ru.dc.feature.calculator.model.data.Sum
import ru.dc.feature.calculator.model.data.Term
import ru.dc.feature.calculator.model.ui.CalcBlockWithSums
import ru.dc.feature.calculator.model.ui.CalcSumsBlockCombineUiData
import ru.dc.feature.calculator.model.ui.SliderUiData
import ru.dc.feature.calculator.model.ui.SliderUiDataCombine
import ru.dc.feature.calculator.utils.closestValue
import ru.dc.feature.calculator.utils.getIndexForSlider
import ru.dc.feature.calculator.utils.getItemBySliderValue

/**
 * All calculation rules live in the handler; this class mostly chooses inputs and fallbacks.
 */
class CalculatorUseCase @Inject constructor(
    private val calculatorHandler: CalculatorHandler,
    private val copyLastApplicationUseCase: CopyLastApplicationUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val appSettingsUseCase: AppSettingsUseCase
) {
    suspend fun getCalcData() = calculatorHandler.getCalcData()

    suspend fun calculateSliderSum(sum: Sum, term: Term): Either<Failure, SliderUiDataCombine> {
        return calculatorHandler.calculateSum(
            sum = sum.value,
            term = term.value
        )
    }

    suspend fun calculateSliderTerm(term: Term, sum: Sum): Either<Failure, SliderUiDataCombine> {
        return calculatorHandler.calculateTerm(
            term = term.value,
            sum = sum.value
        )
    }

    /**
     * A failed user-data read is passed on as is; otherwise the user counts as authed only when
     * the token is non-empty.
     */
    suspend fun checkAuthedUser(): Either<Failure, Boolean> {
        return userDataUseCase.getUserData().fold(
            {
                it.left()
            }, {
                (it.token.isNotEmpty()).right()
            }
        )
    }

    suspend fun checkSliderSumRangeForInput(
        sum: Float,
        term: Term,
        sliderData: SliderUiData
    ): Either<Failure, SliderUiDataCombine> {

        // Out-of-range input is clamped, e.g. with min 1000 and max 30000, an input of 50000
        // becomes 30000. Zero is caught by the first branch whenever min is positive, so the
        // empty-value branch only applies when min is zero or below.
        val correctSum = when {
            sum < sliderData.min -> sliderData.min
            sum > sliderData.max -> sliderData.max
            sum == EMPTY_SUM_VALUE -> sliderData.min
            else -> {
                // A failed product-sum lookup becomes an empty list, and any null from
                // closestValue turns into 0.0f through the elvis below.
                val correctSumValues = calculatorHandler.getFloatProductSumList().getOrNull().orEmpty()

                correctSumValues.closestValue(sum)
            }
        } ?: 0.0f

        return calculatorHandler.calculateSum(
            sum = correctSum,
            term = term.value
        )
    }

    suspend fun checkSliderTermRangeForInput(sum: Sum, term: Term): Either<Failure, SliderUiDataCombine> {
        // The result is a slider index, not a term value: the input is snapped to the nearest
        // allowed term and converted to its position.
        val correctTerms = calculatorHandler.getFloatProductTermList().getOrNull()

        val correctTerm = correctTerms?.let {
            // If no closest value is found, the user-type default term is used instead, or 61f if
            // that lookup also fails; a failed term list gives index 0f.
            it.closestValue(castValueTermSliderToFloat(term.value.toString()))?.let { closeValue ->
                it.getIndexForSlider(closeValue)
            } ?: it.getIndexForSlider(calculatorHandler.getDefaultTermByUserType().getOrNull() ?: 61f)
        } ?: 0f

        return calculatorHandler.calculateTerm(
            term = correctTerm,
            sum = sum.value
        )
    }

    fun getProductTerms() = calculatorHandler.getFloatProductTermList()

    fun passportIsValid(birth: String, issued: String) = calculatorHandler.passportIsValid(
        birth = birth,
        issued = issued
    )

    /**
     * A failed PDL check stops the block, but a failed repeat-user check is treated as not repeat.
     */
    suspend fun isPdlProduct(sum: Sum, term: Term): Either<Failure, CalcBlockWithSums> = either {
        val isPdlProduct = calculatorHandler.isPdlProduct(term.value).bind()
        val repeat = calculatorHandler.isRepeatUser().getOrNull() ?: false
        CalcBlockWithSums(
            showPaymentSize = repeat,
            showPdlOrInstallment = !isPdlProduct,
            showHintForSumOver30k = sum.value >= MIN_SUM_FOR_PAYMENT_REDUCTION
        )
    }

    /**
     * The two builder results are not checked for failure, so this always returns Right.
     */
    suspend fun calculateSumsBlock(sum: Sum, term: Term): Either<Failure, CalcSumsBlockCombineUiData> {
        val instUiData = calculatorHandler.buildInstUiPaymentModel(
            sum = sum.value,
            term = term.value
        )
        val pdlUiData = calculatorHandler.buildPdlUiPaymentModel(
            term = term.value,
            sum = sum.value
        )

        return CalcSumsBlockCombineUiData(
            installmentUiPaymentModel = instUiData,
            pdlUiPaymentModel = pdlUiData
        ).right()
    }

    /**
     * Inner branches return their own Either, such as TokenNotFoundError or the post result. The
     * outer either wraps that, and flatten merges it, so a bind failure and a branch Left both
     * reach the caller as Left.
     */
    suspend fun postCopyLastApp(sum: Sum, term: Term): Either<Failure, CopyLastAppData> =
        either<Failure, Either<Failure, CopyLastAppData>> {
            // A new (non-repeat) real user gets the locally stored application updated with the chosen sum and term
            if (!userDataUseCase.isRepeatUser().bind() && !appSettingsUseCase.getAppSettings().bind().isTestUser) {
                // The stored copy's period is the product term found at the slider index, and its
                // amount is the chosen sum.
                copyLastApplicationUseCase.getCopyLastApplicationLocally().map {
                    copyLastApplicationUseCase.saveDataLocally(
                        data = CopyLastAppData(
                            it.copy(
                                applicationRoot = it.applicationRoot.copy(
                                    period = getProductTerms().bind().getItemBySliderValue(term.value).toInt(),
                                    amount = sum.value.toDouble()
                                )
                            )
                        )
                    )
                }
            }
            // Test users never reach the network: the mock is saved with the chosen sum, and a
            // fresh mock is returned.
            if (appSettingsUseCase.getAppSettings().bind().isTestUser) {
                copyLastApplicationUseCase.saveApplicationDataLocally(
                    ApiDataMock.mockApplicationData(sum.value.toDouble())
                )

                CopyLastAppData(ApiDataMock.mockApplicationData()).right()
            } else {
                // The token is only checked for emptiness; the token actually posted comes from
                // the separately read user data.
                val token = userDataUseCase.getToken().bind()

                if (token.token.isEmpty()) {
                    TokenNotFoundError.left()
                } else {
                    val userId: UserDataLocal = userDataUseCase.getUserData().bind()

                    copyLastApplicationUseCase.postCopyLastApplication(
                        CopyLastPostData(
                            token = userId.token,
                            sum = sum.value.toInt(),
                            term = getProductTerms().bind().getItemBySliderValue(term.value).toInt()
                        )
                    )
                }
            }
        }.flatten()

    suspend fun needUpdateCalcArg(): Either<Failure, Boolean> {
        return appSettingsUseCase.getAppSettings().map {
            it.needUpdateCalc
        }
    }

    suspend fun saveNeedUpdateCalcArg(needUpdateCalc: Boolean): Either<Failure, AppSettings> {
        return appSettingsUseCase.saveNeedUpdateCalcArg(needUpdateCalc)
    }

    suspend fun saveForceNavToRegOneArg(forceNavToRegOne: Boolean): Either<Failure, AppSettings> {
        return appSettingsUseCase.saveForceNavToRegOneArg(forceNavToRegOne)
    }

    suspend fun getForceNavToRegOneArg(): Either<Failure, Boolean> {
        return appSettingsUseCase.getAppSettings().map {
            it.forceNavToRegOne
        }
    }

    /**
     * A failed repeat-user or test-user lookup counts as false. Repeat users keep their parsed
     * value or fall back to 16f, e.g. "30.0" gives 30f. Google test users and unparsable input,
     * such as "abc" for a new user, get 61f.
     */
    private suspend fun castValueTermSliderToFloat(valueTermSlider: String) =
        when {
            calculatorHandler.isRepeatUser().getOrNull() == true -> valueTermSlider.toFloatOrNull() ?: 16f
            calculatorHandler.isGoogleTestUser().getOrNull() == true || valueTermSlider.toFloatOrNull() == null -> 61f

            else -> valueTermSlider.toFloatOrNull() ?: 61f
        }


    companion object {
        /**
         * Sums at or above this value turn on showHintForSumOver30k in isPdlProduct.
         */
        private const val MIN_SUM_FOR_PAYMENT_REDUCTION = 31000f
        /**
         * Public so callers can compare against it; checkSliderSumRangeForInput maps it to the
         * slider minimum.
         */
        const val EMPTY_SUM_VALUE = 0f
    }
}
