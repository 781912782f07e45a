/*
 * Provides the early-repayment flow's amount rules and its calls to `EarlyRepaymentHandler`.
 * Amount checks and arithmetic are done in `BigDecimal`, and results come back as `Double`. The
 * link, cache, save and application calls forward straight to the handler and return its `Either`
 * unchanged. Before forwarding, `postGetRepaymentLink` wraps the amount and contract number in a
 * `PayRequest` with fixed redirect URLs.
 */
package ru.dc.feature.earlyRepayment.usecase

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import java.math.BigDecimal

import javax.inject.Inject

import ru.dc.common.util.getStringAsDoubleAndACheckComma
import ru.dc.feature.commonFeature.payments.getRepaymentLink.model.RepaymentData
import ru.dc.feature.commonFeature.payments.util.MinMaxAmount
import ru.dc.feature.commonFeature.payments.util.ValidateAmountResult
import ru.dc.feature.earlyRepayment.handler.EarlyRepaymentHandler
import ru.dc.feature.earlyRepayment.model.RepaymentApplicationData
import ru.dc.feature.paymentWebView.model.data.PayWebViewArg
import ru.dc.models.earlyRepayment.PaymentArg
import ru.dc.network.request.repaymentLink.PayRequest

class EarlyRepaymentUseCase @Inject constructor(
    private val earlyRepaymentHandler: EarlyRepaymentHandler
) {

    /**
     * The allowed range is narrowed by 1 on each side, and the upper bound is checked first. For
     * example, with max 1000 and min 100: current 1000 gives `Greater(999.0)`, current 50 gives
     * `Less(101.0)`, and 101 up to 999 is `AmountCorrect`.
     */
    fun validatePartialAmount(minMaxAmount: MinMaxAmount): ValidateAmountResult {

        // Each value is turned into `BigDecimal` from its string form, which keeps the short
        // decimal text instead of the binary expansion of a double.
        val max = BigDecimal(minMaxAmount.maxAvailable.toString()) - BigDecimal.ONE
        val min = BigDecimal(minMaxAmount.minAvailable.toString()) + BigDecimal.ONE
        val current = BigDecimal(minMaxAmount.current.toString())

        return if (current <= max) {
            if (current >= min) {
                ValidateAmountResult.AmountCorrect(minMaxAmount.current)
            } else {
                ValidateAmountResult.MinMaxAmountErrorLess(min.toDouble())
            }
        } else {
            ValidateAmountResult.MinMaxAmountErrorGreater(max.toDouble())
        }

    }

    /**
     * Subtracts the parsed `chdpSum` from the parsed `fieldSum` and floors the result at 1. For
     * example, "1500.5" minus "500" gives 1000.5, and "300" minus "299.5" gives 1.0.
     */
    fun performCalculateEarlyRepayment(fieldSum: String, chdpSum: String): Double {
        val initSumBigDec = BigDecimal(fieldSum.getStringAsDoubleAndACheckComma().toString())
        val chdpSumBigDec = BigDecimal(chdpSum.getStringAsDoubleAndACheckComma().toString())
        val resultBigDec = initSumBigDec - chdpSumBigDec

        return (if (resultBigDec < BigDecimal.ONE) {
            BigDecimal.ONE
        } else
            resultBigDec
        ).toDouble()
    }

    suspend fun postGetRepaymentLink(amount: Double, contractNumber: String): Either<Failure, RepaymentData> =
        earlyRepaymentHandler.postGetRepaymentLink(buildPaymentRequest(amount, contractNumber))

    suspend fun getEarlyRepaymentArgDataFromCache(): Either<Failure, PaymentArg> =
        earlyRepaymentHandler.getEarlyRepaymentArgFromCache()

    suspend fun savePayWebViewArg(args: PayWebViewArg): Either<Failure, PayWebViewArg> =
        earlyRepaymentHandler.savePayWebViewArg(args)

    suspend fun postRepaymentApplication(amount: Double, extId: String): Either<Failure, RepaymentApplicationData> =
        earlyRepaymentHandler.postRepaymentApplication(amount, extId)

    /**
     * The success, fail and cancel URLs are positional arguments, so their order must match the
     * order of `PayRequest`'s parameters.
     */
    private fun buildPaymentRequest(amount: Double, number: String): PayRequest = PayRequest(
        amount,
        number,
        "https://payments.example/pay/success",
        "https://payments.example/pay/fail",
        "https://payments.example/pay/cancel"
    )

}
