/*
 * Wraps MakePaymentHandler for the make-payment screen. Most suspend methods pass their argument
 * straight to the handler and return its Either unchanged. postGetRepaymentLink first turns the
 * amount and contract number into a PayRequest carrying three fixed redirect addresses.
 * validateMakePaymentAmount needs no handler: it is a plain, non-suspending check of an entered
 * amount against its minimum and maximum.
 */
package ru.dc.feature.payments.makePayment.usecase

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.math.BigDecimal
import javax.inject.Inject
import ru.dc.feature.commonFeature.payments.getRepaymentLink.model.RepaymentData
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData
import ru.dc.feature.commonFeature.payments.util.MinMaxAmount
import ru.dc.feature.commonFeature.payments.util.ValidateAmountResult
import ru.dc.feature.paymentWebView.model.data.PayWebViewArg
import ru.dc.feature.payments.makePayment.handler.MakePaymentHandler
import ru.dc.feature.payments.makePayment.model.MakePaymentArg
import ru.dc.models.earlyRepayment.PaymentArg
import ru.dc.network.request.repaymentLink.PayRequest

class MakePaymentUseCase @Inject constructor(
    private val makePaymentHandler: MakePaymentHandler
) {
    suspend fun postPaymentsPartials(
        paymentStep: Int
    ): Either<Failure, PaymentsPartialsData> {
        return makePaymentHandler.postPaymentsPartials(
            paymentStep
        )
    }

    suspend fun postGetRepaymentLink(
        amount: Double,
        contractNumber: String
    ): Either<Failure, RepaymentData> {
        return makePaymentHandler.postGetRepaymentLink(
            buildPaymentRequest(
                sumCloseCredit = amount,
                numberContract = contractNumber
            )
        )
    }

    suspend fun savePayWebViewArg(
        args: PayWebViewArg
    ): Either<Failure, PayWebViewArg> {
        return makePaymentHandler.savePayWebViewArg(
            args
        )
    }

    suspend fun getMakePaymentData(): Either<Failure, MakePaymentArg> {
        return makePaymentHandler.getMakePaymentData()
    }

    suspend fun navigationToEarlyRepaymentScreen(
        paymentArg: PaymentArg
    ): Either<Failure, PaymentArg> {
        return makePaymentHandler.navigationToEarlyRepaymentScreen(
            paymentArg
        )
    }

    fun validateMakePaymentAmount(minMaxAmount: MinMaxAmount): ValidateAmountResult {
        // Each value is converted through its string form, so the digits compare exactly as
        // printed: a value printed as 0.1 becomes exactly 0.1, with no binary rounding noise.
        val payment = minMaxAmount.current.toString().toBigDecimal()
        val limit = minMaxAmount.maxAvailable.toString().toBigDecimal()
        val minRub = minMaxAmount.minAvailable.toString().toBigDecimal()

        // A remainder of less than one ruble under the limit is reported separately
        val diffLimit = limit.minus(payment)
        return when {
            // This check runs before the range checks, so an amount inside the limit can still be
            // rejected. With limit 1000 and payment 999.5 the gap is 0.5, which gives
            // LessThanRubleError(0.5). A gap of exactly 0 or exactly 1 does not match and falls
            // through.
            diffLimit > BigDecimal.ZERO && diffLimit < BigDecimal.ONE ->
                ValidateAmountResult.LessThanRubleError(diffLimit.toDouble())

            // With limit 1000 and minimum 100, a payment of 50 gives MinMaxAmountErrorLess, and a
            // payment of 1200 reaches the else branch. Both errors carry the original bound, not
            // the BigDecimal copy.
            payment <= limit -> {
                if (payment >= minRub) ValidateAmountResult.AmountCorrect(payment.toDouble())
                else ValidateAmountResult.MinMaxAmountErrorLess(minMaxAmount.minAvailable)
            }

            else -> ValidateAmountResult.MinMaxAmountErrorGreater(minMaxAmount.maxAvailable)
        }
    }

    /**
     * The arguments are positional, so their order must match the PayRequest constructor.
     */
    private fun buildPaymentRequest(
        sumCloseCredit: Double,
        numberContract: String
    ): PayRequest {
        return PayRequest(
            sumCloseCredit,
            numberContract,
            "https://payments.example/pay/success",
            "https://payments.example/pay/fail",
            "https://payments.example/pay/cancel"
        )
    }
}
