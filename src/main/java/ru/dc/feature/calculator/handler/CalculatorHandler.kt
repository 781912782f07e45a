/*
 * Loads calculator product data, caches it, and turns it into slider and payment-summary UI state
 * for a loan calculator. It then recomputes that state whenever the user moves the sum or term
 * slider. getCalcData must run first: it takes mock or repository data depending on the test-user
 * setting, stores the model, and derives the term and sum lists before building the initial UI.
 * The term slider works in 1-based positions into productTermList, while the sum slider works in
 * real amounts. Product lists are rebuilt on every call, shaped one way for repeat users and
 * another way for new users and Google test users, who are treated as new users. passportIsValid
 * is a separate check that compares the owner's age with the passport's issue date.
 */
package ru.dc.feature.calculator.handler

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.getOrElse
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import com.google.gson.internal.bind.util.ISO8601Utils
import java.math.BigDecimal
import java.text.ParsePosition
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import org.joda.time.DateTime
import org.joda.time.Days
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.TimeState
import ru.dc.common.util.numberWithoutFractionalPart
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.common.util.withFractionalPartOrNot
import ru.dc.feature.calculator.mapper.CalculatorMapper
import ru.dc.feature.calculator.model.data.CalcProductsItem
import ru.dc.feature.calculator.model.data.CalculatedProduct
import ru.dc.feature.calculator.model.data.CalculatorModel
import ru.dc.feature.calculator.model.data.Sums
import ru.dc.feature.calculator.model.data.Terms
import ru.dc.feature.calculator.model.ui.CalcSumsBlockCombineUiData
import ru.dc.feature.calculator.model.ui.CalculatorUiData
import ru.dc.feature.calculator.model.ui.InstallmentUiPaymentModel
import ru.dc.feature.calculator.model.ui.PdlUiPaymentModel
import ru.dc.feature.calculator.model.ui.SliderUiData
import ru.dc.feature.calculator.model.ui.SliderUiDataCombine
import ru.dc.feature.calculator.model.ui.SliderUiTextData
import ru.dc.feature.calculator.repository.CalculatorRepository
import ru.dc.feature.calculator.utils.annuityPayment
import ru.dc.feature.calculator.utils.calculateDateReturn
import ru.dc.feature.calculator.utils.calculateFullRefundDateData
import ru.dc.feature.calculator.utils.conditionSumAndTermRange
import ru.dc.feature.calculator.utils.conditionSumRange
import ru.dc.feature.calculator.utils.firstPaymentData
import ru.dc.feature.calculator.utils.getIndexForSlider
import ru.dc.feature.calculator.utils.getItemBySliderValue

/**
 * Holds mutable cached state, so callers rely on getCalcData having filled the three fields below
 * before any slider recalculation reads them.
 */
class CalculatorHandler @Inject constructor(
    private val calculatorRepository: CalculatorRepository,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val calculatorMapper: CalculatorMapper,
    private val userDataUseCase: UserDataUseCase
) {

    /**
     * Last loaded model; every slider and payment builder reads this field rather than taking the
     * model as a parameter.
     */
    var calculatorModel: CalculatorModel = CalculatorModel()

    /**
     * Term values in ascending order, one per term-slider position, so position 1 maps to the
     * first element; it stays empty until getCalcData succeeds.
     */
    var productTermList: List<Float> = emptyList()

    /**
     * Every selectable sum from the minimum to the maximum, filled by placeDataToCache from the
     * first product's step.
     */
    var productSumList: List<Float> = listOf()

    /**
     * A failure from the settings, the repository or the mapper short-circuits the chain, so the
     * cache is only touched on success.
     */
    suspend fun getCalcData(): Either<Failure, CalculatorUiData> = appSettingsUseCase.getAppSettings().flatMap { settings ->
        if (settings.isTestUser) {
            // Test users get mock data without calling the repository.
            ApiDataMock.mockCalculatorUiData().right()
        } else {
            calculatorRepository.getCalculateWmp().flatMap {
                calculatorMapper.map(it)
            }
        }
    }.flatMap {
        // Must run before prepareCalculatorUiState, because the slider builders read the cached
        // model and productTermList instead of the passed value.
        placeDataToCache(it)
        prepareCalculatorUiState(it).right()
    }

    /**
     * Both getters wrap whatever is cached, so they return empty lists before getCalcData has run.
     */
    fun getFloatProductTermList(): Either<Failure, List<Float>> = productTermList.right()
    fun getFloatProductSumList(): Either<Failure, List<Float>> = productSumList.right()

    /**
     * Here term is a slider position, while sum is an amount; the result moves the term slider to
     * the start of whichever product can take this sum.
     */
    suspend fun calculateSum(sum: Float, term: Float): Either<Failure, SliderUiDataCombine> {
        val calcProducts = createCalcSliderPayloadList(calculatorModel.products)
        val itemBySliderValue = productTermList.getItemBySliderValue(term)

        // First choice is a product that fits both the sum and the current term; its term.min is
        // converted back into a slider position.
        calcProducts.find { conditionSumAndTermRange(sum, itemBySliderValue, it) }?.run {
            val index = productTermList.getIndexForSlider(this.term.min)

            return buildRecalculatedSliderUiDataCombine(sum, index).right()
        }

        // With no product matching both, any product whose sum range holds the sum is taken, which
        // may move the term slider to another product.
        calcProducts.find { conditionSumRange(sum, it) }?.run {
            val index = productTermList.getIndexForSlider(this.term.min)

            return buildRecalculatedSliderUiDataCombine(sum, index).right()
        }

        // When no product accepts the sum, an empty combine is returned and the caller gets no
        // slider update.
        return SliderUiDataCombine().right()
    }

    /**
     * Keeps the chosen term and adjusts the sum to fit the product at that slider position.
     */
    suspend fun calculateTerm(term: Float, sum: Float): Either<Failure, SliderUiDataCombine> {

        val calcProducts = createCalcSliderPayloadList(calculatorModel.products)

        // Slider positions start at 1, so one is subtracted to index the product list; for
        // example, position 3 reads the product at index 2.
        val itemCalcSliderPayload = getItemCalcSliderPayload(calcProducts, (term - INDEX_CORRECTION).toInt())

        val updatedSumData = if (conditionSumRange(sum, itemCalcSliderPayload)) {
            buildSumSliderData(sum)
        } else {
            // An out-of-range sum snaps to the product's max for the max-sum types and to its min
            // otherwise; a sum of 50000 against an inst_max_sum range of 1000..30000 becomes
            // 30000.
            val sumValue = when (itemCalcSliderPayload.type) {
                PDL_MAX_SUM,
                INST_MAX_SUM -> itemCalcSliderPayload.sum.max
                else -> itemCalcSliderPayload.sum.min
            }
            buildSumSliderData(sumValue)
        }

        val updatedTermData = buildTermDateSliderData(term)

        return SliderUiDataCombine(updatedSumData, updatedTermData).right()
    }

    /**
     * Any failure from the user-data lookup is read as not a repeat user, so this never returns
     * Left.
     */
    suspend fun isRepeatUser(): Either<Failure, Boolean> = userDataUseCase.isRepeatUser().getOrElse { false }.right()

    /**
     * True only when the stored phone contains one of two fixed numbers; a failure from getPhone
     * is passed on unchanged.
     */
    suspend fun isGoogleTestUser(): Either<Failure, Boolean> = userDataUseCase.getPhone().map {
        it.contains("9000000001") || it.contains("9000000002")
    }

    /**
     * The test-user check comes first, so a test user who is also a repeat user still gets 61
     * days; only other repeat users get 16.
     */
    suspend fun getDefaultTermByUserType(): Either<Failure, Float> {
        val isRepeatUser = isRepeatUser().getOrElse { false }

        val defaultTermDate = when {
            isGoogleTestUser().getOrElse { false } -> DEFAULT_TERM_DATE_61F
            isRepeatUser -> DEFAULT_TERM_DATE_16F
            else -> DEFAULT_TERM_DATE_61F
        }

        return defaultTermDate.right()
    }

    /**
     * Matches the product whose term.max equals the selected term; if none matches, the null type
     * makes the result false.
     */
    suspend fun isPdlProduct(term: Float): Either<Failure, Boolean> {
        val calcProducts = createCalcSliderPayloadList(calculatorModel.products)
        val itemBySliderValue = productTermList.getItemBySliderValue(term)
        val activeProduct = calcProducts.find {
            it.term.max == itemBySliderValue
        }
        return (activeProduct?.type == PDL_TYPE || activeProduct?.type == PDL_MAX_SUM).right()
    }

    /**
     * term is a slider position; note the argument order here is sum then term, the reverse of
     * buildPdlUiPaymentModel.
     */
    suspend fun buildInstUiPaymentModel(sum: Float, term: Float): InstallmentUiPaymentModel {
        return calculateInstallmentProduct(calculatorModel, sum, term)
    }

    /**
     * term is a slider position, turned into a day count before the product lookup.
     */
    suspend fun buildPdlUiPaymentModel(term: Float, sum: Float): PdlUiPaymentModel {
        val itemBySliderValue = productTermList.getItemBySliderValue(term)
        val calcProducts = createCalcSliderPayloadList(calculatorModel.products)
        // When no product starts at the selected term, the date is computed from the selected
        // term's day count and the sum is shown without a strike amount.
        val product: CalculatedProduct? = calcProducts.find { it.term.min == itemBySliderValue }
        return product?.run {
            PdlUiPaymentModel(
                calculateDateReturn(itemBySliderValue),
                calculateStrikeSum(product, sum.toInt(), itemBySliderValue.toInt())
            )
        } ?: PdlUiPaymentModel(calculateDateReturn(itemBySliderValue), sum.withFractionalPartOrNot())
    }

    /**
     * Returns the sum plus simple daily interest for every day except the first, cut to a whole
     * number. The percent is divided by 36500, which is 100 times 365. For example, percent 292,
     * sum 10000 and period 16 give 292/36500 = 0.008 a day, then 10000 * 0.008 * 15 = 1200, so the
     * result is "11200".
     */
    private fun calculateStrikeSum(
        product: CalculatedProduct,
        currentSum: Int,
        currentPeriod: Int,
    ): String {
        val percentPerDay = product.percent / 36500.0
        val strikeSumValue = currentSum + (currentSum * percentPerDay * (currentPeriod - 1)).toInt()
        return strikeSumValue.toString()
    }

    /**
     * @param step шаг для ползунка суммы
     * @return возвращаем список с суммами,
     * формула: размер списка = (максимальная сумма на слайдере - минимальная сумма) / шаг + 1
     */
    private fun getSumList(data: CalculatorModel, step: Float): List<Float> {
        // The values run from the min sum to the max sum by step. Example: min 1000,
        // max 30000 and step 1000 give 30 values, 1000..30000.
        if (step <= 0f) return emptyList()
        val minimumSum = getMinimumSum(data)
        // The division is truncated, so a range that the step does not divide ends below the max;
        // min 1000, max 30500 and step 1000 give 29 + 1 = 30 values, the last being 30000.
        val listSize = ((getMaximumSum(data) - minimumSum) / step).toInt() + 1
        var sumFloatValue = minimumSum
        val listReturn: MutableList<Float> = mutableListOf()
        for (i in 0 until listSize) {
            listReturn.add(sumFloatValue)
            sumFloatValue += step
        }
        return listReturn
    }

    /**
     * A currentValue of 0 is a sentinel meaning use the model's default sum, so a real sum of 0 is
     * also replaced by that default.
     */
    private fun buildSumSliderData(
        currentValue: Float = DEFAULT_CURRENT_VALUE
    ): SliderUiData {
        val minimumSum = getMinimumSum(calculatorModel)
        val maximumSum = getMaximumSum(calculatorModel)

        val maxSumBigValue = maximumSum.toBigDecimal()
        // The steps count comes from the maximum sum and the fixed 1000 step, not from the minimum
        // or the product's own step.
        val valuesIndent = (maxSumBigValue / BigDecimal(DEFAULT_STEP_SUM))

        // For example, a maximum of 30000 gives 30000 / 1000 = 30, minus 2, so 28 steps.
        val realValuesCount = valuesIndent.minus(BigDecimal(2)).toInt()

        val defaultSum = if (currentValue == DEFAULT_CURRENT_VALUE) calculatorModel.defaultSum.toFloat() else currentValue

        return SliderUiData(
            min = minimumSum,
            max = maximumSum,
            steps = realValuesCount,
            currentValueInit = defaultSum,
            sliderTextData = SliderUiTextData(
                minValue = minimumSum.numberWithoutFractionalPart(),
                maxValue = maximumSum.numberWithoutFractionalPart(),
                currentTextValueInit = defaultSum.numberWithoutFractionalPart()
            )
        )
    }

    /**
     * Builds a position slider: it runs from 1 to the number of terms, and its labels show day
     * counts.
     */
    private suspend fun buildTermDateSliderData(
        currentValue: Float = DEFAULT_TERM_VALUE
    ): SliderUiData {
        val isRepeatedUser = isRepeatUser().getOrElse { false }
        val isGoogleTestUser = isGoogleTestUser().getOrElse { false }

        val productsCount = getProductsCount()
        val minimumTermDate = getMinimumTermDay(calculatorModel, isRepeatedUser, isGoogleTestUser)
        val maximumTermDay = getMaximumTermDay(calculatorModel)
        val updatedTermValue = productTermList.getItemBySliderValue(currentValue)

        // With 4 terms the slider runs from 1 to 4 with 2 intermediate steps, positions 2 and 3;
        // with fewer than 2 terms the steps are clamped to 0.
        return SliderUiData(
            min = DEFAULT_TERM_VALUE,
            max = productsCount.toFloat(),
            steps = if (productsCount >= 2) {
                productsCount - 2
            } else 0,
            currentValueInit = currentValue,
            sliderTextData = SliderUiTextData(
                minValue = minimumTermDate,
                maxValue = maximumTermDay.numberWithoutFractionalPart(),
                currentTextValueInit = updatedTermValue.numberWithoutFractionalPart()
            )
        )
    }

    /**
     * Test users always get the new-user term list, whatever the repeat flag says.
     */
    private suspend fun placeDataToCache(calcModel: CalculatorModel) {
        calculatorModel = calcModel
        val isGoogleTestUser = isGoogleTestUser().getOrElse { false }
        productTermList = if (isGoogleTestUser) {
            getProductsPeriod(calcModel, false)
        } else {
            val isRepeatedUser = isRepeatUser().getOrElse { false }
            getProductsPeriod(calcModel, isRepeatedUser)
        }
        // The sum step comes from the first product only. With no products the step is 0, and
        // no sum is generated, so a typed sum snaps to 0.
        val sliderStep = calcModel.products.firstOrNull()?.sumSlider?.step ?: 0.0f
        productSumList = getSumList(calcModel, sliderStep)
    }

    /**
     * For non-repeat users, every product starting below 61 days collapses into a single 61-day
     * stop placed before the maximum terms of the other products. For example, term ranges 16..30,
     * 61..90 and 91..180 give [61, 90, 180]. Repeat users get every product's maximum, sorted and
     * not deduplicated, so the same ranges give [30, 90, 180].
     */
    private fun getProductsPeriod(data: CalculatorModel, isRepeatedUser: Boolean): List<Float> {
        if (isRepeatedUser.not()) {
            val filteredList = data.products.filter { it.termSlider.min >= DEFAULT_TERM_DATE_61F }
                .map { it.termSlider.max }
                .sortedBy { it }

            return (data.products.firstOrNull { it.termSlider.min < DEFAULT_TERM_DATE_61F }?.run {
                mutableListOf<Float>().apply {
                    add(DEFAULT_TERM_DATE_61F)
                    addAll(filteredList)
                }
            } ?: filteredList).distinct()
        }

        return data.products.map { it.termSlider.max }.sortedBy { it }
    }

    /**
     * The parameter shadows the cached field; the helpers called here read the field, which
     * placeDataToCache has just set to the same model.
     */
    private suspend fun prepareCalculatorUiState(calculatorModel: CalculatorModel): CalculatorUiData {
        // A Google test user counts as non-repeat here, so only genuine repeat users start at the
        // model's default period.
        val isRepeat = isRepeatUser().getOrElse { false } && isGoogleTestUser().getOrElse { false }.not()
        val caseDefaultTerm = if (isRepeat) calculatorModel.defaultPeriod else DEFAULT_TERM_DATE_61

        val sumSliderData = buildSumSliderData()
        // The term slider holds a position in productTermList, not a day count. A repeat, non-test
        // user starts at the model's default period, and everyone else starts at 61 days.
        val termDateSliderData = buildTermDateSliderData(productTermList.getIndexForSlider(caseDefaultTerm.toFloat()))

        val sliderUiDataCombine = SliderUiDataCombine(
            sumSliderData = sumSliderData,
            termSliderData = termDateSliderData
        )

        // Both payment blocks read the current values of the sliders just built, so they describe
        // the initial selection.
        val installmentUiPaymentModel = buildInstUiPaymentModel(sumSliderData.currentValue, termDateSliderData.currentValue)
        val pdlUiPaymentModel = buildPdlUiPaymentModel(termDateSliderData.currentValue, sumSliderData.currentValue)

        val calcSumsBlockCombine = CalcSumsBlockCombineUiData(
            installmentUiPaymentModel = installmentUiPaymentModel,
            pdlUiPaymentModel = pdlUiPaymentModel
        )

        return CalculatorUiData(
            sliderUiDataCombine = sliderUiDataCombine,
            calcSumsBlockCombineUiData = calcSumsBlockCombine
        )
    }

    /**
     * Every product starting below 61 days becomes a fixed 61-day, single-payment entry of type
     * inst_max_sum with a 15-day period, keeping its own sum range. These entries are added first,
     * and distinctBy keeps the first entry for each start day. As a result, when several short
     * products exist, only the first one's sum range survives. Unlike the repeat-user list,
     * percent is not copied.
     */
    private fun createCalcSliderPayloadListForNewUser(products: List<CalcProductsItem>): List<CalculatedProduct> {
        val listCalcProducts: MutableList<CalculatedProduct> = mutableListOf()

        // Добавляем продукты с "inst_max_sum", если срок < 61.0f
        val installmentMaxSumProducts = products
            .filter { it.termSlider.min < DEFAULT_TERM_DATE_61F }
            .map {
                CalculatedProduct(
                    term = Terms(
                        min = DEFAULT_TERM_DATE_61F,
                        max = DEFAULT_TERM_DATE_61F
                    ),
                    sum = Sums(
                        min = it.sumSlider.min,
                        max = it.sumSlider.max
                    ),
                    payments = ONE_PAYMENT,
                    periodDays = CALC_PERIODS,
                    type = INST_MAX_SUM
                )
            }

        listCalcProducts.addAll(installmentMaxSumProducts)

        // Добавляем продукты со сроком >= 61.0f с их данными
        val remainingProducts = products
            .filter { it.termSlider.min >= DEFAULT_TERM_DATE_61F }
            .map {
                CalculatedProduct(
                    term = Terms(
                        min = it.termSlider.min,
                        max = it.termSlider.max
                    ),
                    sum = Sums(
                        min = it.sumSlider.min,
                        max = it.sumSlider.max
                    ),
                    payments = it.payments,
                    periodDays = it.periodDays,
                    type = it.type
                )
            }

        listCalcProducts.addAll(remainingProducts)

        return listCalcProducts.distinctBy {
            it.term.min
        }.sortedBy {
            it.term.min
        }
    }

    /**
     * Maps products one to one and re-tags those starting at 60 or 16 days as the max-sum types;
     * distinctBy keeps the first product for each start day.
     */
    private fun createCalcSliderPayloadListForRepeatUser(products: List<CalcProductsItem>): List<CalculatedProduct> {
        val listCalcProducts: MutableList<CalculatedProduct> = mutableListOf()

        // Маппим все продукты для повторного пользователя
        val mappedProducts = products.map {
            CalculatedProduct(
                term = Terms(
                    min = it.termSlider.min,
                    max = it.termSlider.max
                ),
                sum = Sums(
                    min = it.sumSlider.min,
                    max = it.sumSlider.max
                ),
                payments = it.payments,
                periodDays = it.periodDays,
                type = when (it.termSlider.min) {
                    INSTALLMENT_60 -> INST_MAX_SUM
                    PDL_16 -> PDL_MAX_SUM
                    else -> it.type
                },
                percent = it.percent
            )
        }

        listCalcProducts.addAll(mappedProducts)

        // Убираем дубликаты и сортируем по минимальному сроку
        return listCalcProducts.distinctBy {
            it.term.min
        }.sortedBy {
            it.term.min
        }
    }

    /**
     * Looks up the product whose term.min equals the selected term value. If none matches, the
     * model has empty strings and a schedule count of 0.
     */
    private suspend fun calculateInstallmentProduct(
        model: CalculatorModel,
        sum: Float,
        termValueIndex: Float
    ): InstallmentUiPaymentModel {
        val calcProducts = createCalcSliderPayloadList(model.products)

        val itemBySliderValue = productTermList.getItemBySliderValue(termValueIndex)

        val iProduct = calcProducts.find { it.term.min == itemBySliderValue }

        return iProduct?.let { product ->
            InstallmentUiPaymentModel(
                firstPaymentDate = firstPaymentData(product.periodDays),
                fullRefundDate = calculateFullRefundDateData(product.term.min.toInt()),
                paymentSize = annuityPayment(
                    sum = sum.toInt(),
                    periodDays = product.periodDays,
                    payments = product.payments
                ),
                // Инстоллмент всегда разбиваем на 4 и более платежей
                paymentScheduleCount = product.payments.takeIf { it != ONE_PAYMENT } ?: MIN_INST_PAYMENTS_COUNT
            )
        } ?: InstallmentUiPaymentModel(
            firstPaymentDate = "",
            paymentSize = "",
            paymentScheduleCount = 0
        )
    }

    /**
     * User flags are fetched again on every call, so the shape of the list follows the current
     * user data rather than what was cached.
     */
    private suspend fun createCalcSliderPayloadList(productsList: List<CalcProductsItem>): List<CalculatedProduct> {
        val isGoogleTestUser = isGoogleTestUser().getOrElse { false }
        val isRepeatedUser = isRepeatUser().getOrElse { false }

        return if (isRepeatedUser && isGoogleTestUser.not()) {
            createCalcSliderPayloadListForRepeatUser(productsList)
        } else {
            createCalcSliderPayloadListForNewUser(productsList)
        }
    }

    /**
     * With an empty product list, the defaults of 1000, 30000 and 90 days below are used.
     */
    private fun getMinimumSum(data: CalculatorModel): Float {
        return data.products.minByOrNull { it.sumSlider.min }?.sumSlider?.min
            ?: DEFAULT_MIN_SUM
    }

    private fun getMaximumSum(data: CalculatorModel): Float {
        return data.products.maxByOrNull { it.sumSlider.max }?.sumSlider?.max
            ?: DEFAULT_MAX_SUM
    }

    private fun getMaximumTermDay(data: CalculatorModel): Float {
        return data.products.maxByOrNull { it.termSlider.max }?.termSlider?.max
            ?: DEFAULT_MAX_TERM_DATE
    }

    /**
     * Repeat non-test users see the smallest product start day; everyone else sees 61.
     */
    private fun getMinimumTermDay(
        data: CalculatorModel, isRepeatedUser: Boolean, isGoogleTestUser: Boolean
    ): String {
        return if (isRepeatedUser && isGoogleTestUser.not()) {
            data.products
                .minByOrNull { it.termSlider.min }
                ?.termSlider?.min
                .numberWithoutFractionalPart()
        } else {
            DEFAULT_TERM_DATE_61.toString()
        }
    }

    // Получаем количество сделок для корректного отображения
    // количества Ч/з в слайдере суммы и срока
    private fun getProductsCount(): Int {
        return productTermList.size
    }

    /**
     * term is a slider position, not a day count.
     */
    private suspend fun buildRecalculatedSliderUiDataCombine(
        sum: Float,
        term: Float
    ): SliderUiDataCombine {
        val sumData = buildSumSliderData(sum)
        val termData = buildTermDateSliderData(term)
        return SliderUiDataCombine(
            sumSliderData = sumData,
            termSliderData = termData
        )
    }

    /**
     * Accepts the passport only if it was issued on or after the last age milestone (14, 20 or 45)
     * that the owner has reached. The when branches are checked in order. For example, at age 25 a
     * passport issued 30 days after the 20th birthday gives daysBetween = -30, so AFTER and true.
     * One issued at age 18 gives BEFORE, which falls through to false.
     */
    fun passportIsValid(birth: String, issued: String): Boolean {
        val bDate = ISO8601Utils.parse(birth, ParsePosition(0))
        val iDate = ISO8601Utils.parse(issued, ParsePosition(0))

        // Age in whole years, counted up to the current moment.
        val yearAge = abs(getDiffYears(bDate, Date()))
        val now = Calendar.getInstance()
        val currentTime = now.time
        println(currentTime)
        now.time = Date()
        now.add(Calendar.YEAR, 10)
        val timeInTenYears = now.time
        println(timeInTenYears)
        val birthday14 = Calendar.getInstance()
        birthday14.time = bDate
        birthday14.add(Calendar.YEAR, 14)
        val birthday20 = getCalendar(bDate)
        birthday20.add(Calendar.YEAR, 20)
        val birthday45 = getCalendar(bDate)
        birthday45.add(Calendar.YEAR, 45)

        // Each comparison counts days from the issue date to a birthday milestone, so a milestone
        // after the issue date gives a positive count.
        val issuedVsBirthday14 = diffDaysStat(getDiffDays(iDate, birthday14.time))
        val issuedVsBirthday20 = diffDaysStat(getDiffDays(iDate, birthday20.time))
        val issuedVsBirthday45 = diffDaysStat(getDiffDays(iDate, birthday45.time))

        return when {
            yearAge < 14 -> false
            yearAge < 20 && (issuedVsBirthday14 == TimeState.AFTER || issuedVsBirthday14 == TimeState.NOW) -> true
            yearAge < 45 && (issuedVsBirthday20 == TimeState.AFTER || issuedVsBirthday20 == TimeState.NOW) -> true
            yearAge >= 45 && (issuedVsBirthday45 == TimeState.AFTER || issuedVsBirthday45 == TimeState.NOW) -> true
            else -> false
        }
    }

    /**
     * A null date leaves the calendar at the current time.
     */
    private fun getCalendar(date: Date?): Calendar {
        val cal = Calendar.getInstance(Locale.getDefault())
        if (date != null) {
            cal.time = date
        }
        return cal
    }

    /**
     * Subtracts one year when the anniversary has not yet come in the last year. For example, a
     * first date in March and a last date in February, 30 calendar years later, give 29.
     */
    private fun getDiffYears(first: Date, last: Date): Int {
        val firstCalendar = getCalendar(first)
        val lastCalendar = getCalendar(last)
        var diff = lastCalendar[Calendar.YEAR] - firstCalendar[Calendar.YEAR]
        if (firstCalendar[Calendar.MONTH] > lastCalendar[Calendar.MONTH] ||
            firstCalendar[Calendar.MONTH] == lastCalendar[Calendar.MONTH] &&
            firstCalendar[Calendar.DATE] > lastCalendar[Calendar.DATE]
        ) {
            diff--
        }
        return diff
    }

    /**
     * Whole days from first to last; the result is negative when last comes before first.
     */
    private fun getDiffDays(first: Date, last: Date): Int {
        val d1 = DateTime(first)
        val d2 = DateTime(last)
        return Days.daysBetween(d1, d2).days
    }

    /**
     * A positive difference means the compared date lies after the first one, so the first one is
     * BEFORE it.
     */
    private fun diffDaysStat(diff: Int): TimeState = when {
        diff > 0 -> TimeState.BEFORE
        diff < 0 -> TimeState.AFTER
        diff == 0 -> TimeState.NOW
        else -> TimeState.INDEFINITE
    }

    /**
     * Expects a non-empty list. An index at or past the end gives the last product, and a negative
     * index falls back to index 1.
     */
    private fun getItemCalcSliderPayload(list: List<CalculatedProduct>, index: Int): CalculatedProduct {
        return if (index < list.size) {
            list[index.takeIf { index in 0..list.size } ?: INDEX_CORRECTION]
        } else {
            list.last()
        }
    }

    companion object {
        const val PDL_TYPE = "pdl"

        const val THRESHOLD_SUM_HINT = 31_000

        const val DEFAULT_TERM_DATE_61F = 61.0f
        const val DEFAULT_TERM_DATE_16F = 16.0f
        private const val DEFAULT_TERM_DATE_61 = 61
        private const val DEFAULT_MIN_SUM = 1000.0f
        private const val DEFAULT_MAX_SUM = 30000.0f
        private const val DEFAULT_STEP_SUM = 1000.0
        /**
         * Sentinel telling buildSumSliderData to use the model's default sum.
         */
        private const val DEFAULT_CURRENT_VALUE = 0.0f
        /**
         * First term-slider position.
         */
        private const val DEFAULT_TERM_VALUE = 1.0f
        private const val DEFAULT_MAX_TERM_DATE = 90.0f
        private const val ELVIS_INT = 1
        /**
         * PDL_16 and INSTALLMENT_60 are start days that cause repeat-user products to be re-tagged
         * as the max-sum types.
         */
        private const val PDL_16 = 16.0f

        const val INST_MAX_SUM = "inst_max_sum"
        const val PDL_MAX_SUM = "pdl_max_sum"
        private const val INSTALLMENT_60 = 60.0f

        const val ONE_PAYMENT = 1
        const val MIN_INST_PAYMENTS_COUNT = 4

        /**
         * Period given to the collapsed 61-day entries for new users.
         */
        private const val CALC_PERIODS = 15

        /**
         * Converts a 1-based slider position into a 0-based list index.
         */
        private const val INDEX_CORRECTION = 1
    }
}
