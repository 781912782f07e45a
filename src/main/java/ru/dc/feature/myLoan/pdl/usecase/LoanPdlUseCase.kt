/*
 * Turns the last active loan agreement into screen state for the payday-loan "my loan" screen and
 * passes network, cache and sync calls through to the handler and use cases it is given. The
 * handle methods read an AgreementData and wrap their result in a Right, so callers can chain them
 * with the handler's own Either results. handleLoanData picks one of five builders from the grace
 * flag, the grace end date and the overdue status; the other handle methods map payment and
 * prolongation step codes to flags or titles. Strings come from the resource provider, and
 * handlePaymentStep can also write payment arguments to the cache.
 */
package ru.dc.feature.myLoan.pdl.usecase

import arrow.core.Either
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.compareDateWithCurrentTime
import ru.dc.common.util.formatDate
import ru.dc.common.util.withFractionalPartOrNot
import ru.dc.error.ProlongationUnavailableError
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase
import ru.dc.feature.myLoan.pdl.handler.LoanPdlHandler
import ru.dc.feature.myLoan.pdl.model.PaymentStepData
import ru.dc.feature.myLoan.pdl.model.ProlongationData
import ru.dc.feature.myLoan.pdl.model.ProlongationStepData
import ru.dc.feature.myLoan.pdl.model.ui.LoanMainData
import ru.dc.feature.myLoan.statusWaitDialog.model.StatusWaitDialogArgs
import ru.dc.feature.payments.makePayment.model.MakePaymentArg
import ru.dc.models.repaymentPatrials.Partials
import ru.dc.models.simplifiedProlongation.AmountProlongationArg
import ru.dc.models.simplifiedProlongation.SimplifiedProlongationData
import ru.dc.models.simplifiedProlongation.SimplifiedProlongationStep

/**
 * Keeps no state of its own beyond the injected collaborators, so every method can be called in
 * any order and the handle methods give the same result for the same agreement, apart from the
 * current-time check in handleLoanData.
 */
class LoanPdlUseCase @Inject constructor(
    private val loanPdlHandler: LoanPdlHandler,
    private val userDataUseCase: UserDataUseCase,
    private val contextProvider: DsResourceProviderContext,
    private val cacheDataUseCase: CacheDataUseCase,
    private val syncEventUseCase: SyncEventUseCase
) {

    /**
     * The three post and get calls below hand their results straight through from the handler,
     * unchanged.
     */
    suspend fun postLastActiveAgreement() = loanPdlHandler.postLastActiveAgreement()

    suspend fun getApplications() = loanPdlHandler.getApplications()

    suspend fun postLastActiveApplication() = loanPdlHandler.postLastActiveApplication()

    /**
     * Copies the stored user with the new extId and saves it locally; if reading the user gives a
     * Left, map skips the lambda and nothing is written, and the resulting Either is not returned
     * to the caller.
     */
    suspend fun updateUserData(extId: String) {
        userDataUseCase.getUserData().map { userData ->
            val updUser =
                userData.copy(extId = extId)
            userDataUseCase.updateLocallyUser(updUser)

        }
    }


    // Any failure is reported as prolongation being unavailable
    suspend fun postSimplifiedProlongation(): Either<Failure, SimplifiedProlongationData> =
        loanPdlHandler.postSimplifiedProlongation().map { data ->
            data
        }.mapLeft { ProlongationUnavailableError }

    /**
     * paymentStep is passed to the handler as is, and its result is returned unchanged.
     */
    suspend fun postPaymentsPartials(paymentStep: Int): Either<Failure, PaymentsPartialsData> =
        loanPdlHandler.postPaymentsPartials(paymentStep)

    /**
     * Each flag is true only when paymentStep equals its Partials code exactly, so an unknown code
     * leaves all three false.
     */
    suspend fun handlePaymentStep(agreementData: AgreementData): Either<Failure, PaymentStepData> {
        val request: Boolean = agreementData.paymentStep == Partials.PAY.part
        val wait: Boolean = agreementData.paymentStep == Partials.WAIT.part
        val cancel: Boolean = agreementData.paymentStep == Partials.CANCEL.part
        // The waiting dialog texts are built every time, whatever the step is.
        val paymentStatus = StatusWaitDialogArgs(
            title = contextProvider.getString(R.string.partial_payment_waiting),
            subTitle = contextProvider.getString(R.string.partial_payment_waiting_subtitle)
        )
        // The caching happens inside apply before the Right is made, so the make-payment arguments
        // are stored by the time the caller gets the result.
        return PaymentStepData(wait, request, cancel, paymentStatus).apply {
            if (isNavigate) {
                saveMakePaymentDataAndNavigate(agreementData)
            }
        }.right()
    }

    fun handleSimplifiedProlongationStep(data: AgreementData): Either<Failure, ProlongationData> {
        // Any nonzero signOfProlongation counts as having a prolongation, negative values
        // included.
        val isHasProlongation: Boolean = data.signOfProlongation != 0
        val offerComes: Boolean =
            data.simplifiedProlongationStep == SimplifiedProlongationStep.NOT_START_STATE.state
        // The button and minimum payment appear only when both hold; for example,
        // signOfProlongation 1 with a step other than NOT_START_STATE gives the default
        // ProlongationData.
        return if (isHasProlongation && offerComes) {
            ProlongationData(
                showProlongationButton = true,
                prolongationMinPayment = data.prolongationMinPayment
            )
        } else {
            ProlongationData()
        }.right()
    }

    /**
     * Maps the simplified prolongation step to what the prolongation flow shows: a payable amount,
     * a waiting title, or nothing.
     */
    fun handleProlongationData(data: AgreementData): Either<Failure, ProlongationStepData> =
        when (data.simplifiedProlongationStep) {
            // While the offer is started or its parameters are being requested or received, the
            // amount to pay is the agreement's minimum prolongation payment.
            SimplifiedProlongationStep.START_STATE.state,
            SimplifiedProlongationStep.BUS_REQUESTED_1C_PARAMS_FOR_OFFER_PROLONGATION.state,
            SimplifiedProlongationStep.BUS_RECEIVED_1C_PARAMS_FOR_OFFER_PROLONGATION.state -> ProlongationStepData(
                amountProlongation = data.prolongationMinPayment
            )

            // These two states show a waiting screen with different titles instead of an amount.
            SimplifiedProlongationStep.PAYMENT_PROCESSING.state -> ProlongationStepData(
                titleForWaitingScreen = contextProvider.getString(R.string.pay_waiting)
            )

            SimplifiedProlongationStep.PERCENTAGE_PAID.state -> ProlongationStepData(
                titleForWaitingScreen = contextProvider.getString(R.string.prolongation_waiting)
            )

            // NOT_START_STATE and any unlisted step both give an empty ProlongationStepData.
            SimplifiedProlongationStep.NOT_START_STATE.state -> ProlongationStepData()

            else -> ProlongationStepData()
        }.right()

    @Suppress("ComplexMethod")
    fun handleLoanData(data: AgreementData): Either<Failure, LoanMainData> {
        // The date comparison runs only for a non-empty dateGraceEnd; an empty string counts as no
        // active grace period.
        val hasGrace = data.hasGrace
        val hasActiveGracePeriod: Boolean =
            if (data.dateGraceEnd.isNotEmpty()) {
                compareDateWithCurrentTime(data.dateGraceEnd)
            } else {
                false
            }
        // The branches do not cover every case: hasGrace true with an active grace period and an
        // overdue status matches none of the first five and ends in the empty LoanMainData from
        // the else branch.
        return when {
            hasActiveGracePeriod && hasGrace && !isOverdue(data) -> {
                showGracePeriod(data)
            }

            !hasActiveGracePeriod && hasGrace && !isOverdue(data) -> {
                showGracePeriodExpired(data)
            }

            !hasActiveGracePeriod && hasGrace && isOverdue(data) -> {
                showGracePeriodAndAgreementExpired(data)
            }

            !hasGrace && !isOverdue(data) -> {
                showAgreementActive(data)
            }

            !hasGrace && isOverdue(data) -> {
                showAgreementExpired(data)
            }

            else -> {
                LoanMainData().right()
            }
        }
    }

    /**
     * Wraps the amount in AmountProlongationArg and returns whatever the cache use case returns
     * for saving it.
     */
    suspend fun saveMinAmountAndNavigate(minAmount: Float): Either<Failure, AmountProlongationArg> =
        cacheDataUseCase.saveMinAmountForProlongation(
            AmountProlongationArg(
                minAmount
            )
        )

    suspend fun postMoneyEventToBackend() = syncEventUseCase.postMoneyEventToBackend()

    private suspend fun saveMakePaymentDataAndNavigate(agreementData: AgreementData) {
        cacheDataUseCase.saveMakePaymentArgData(createMakePaymentArg(agreementData))
    }

    /**
     * Shows amountBody as the body debt and amount as both the grace debt and the full repay sum,
     * while the other builders use debtAmount for the body text; dateGraceEnd is reformatted from
     * yyyy-MM-dd to dd.MM.yyyy for the title.
     */
    private fun showGracePeriod(data: AgreementData): Either<Failure, LoanMainData> {
        return LoanMainData(
            isAgreementExpired = isOverdue(data),
            bodyDebtText = data.amountBody.withFractionalPartOrNot(),
            gracePeriodDeptAmount = data.amount.withFractionalPartOrNot(),
            loanTitle1 = contextProvider.getContext().getString(
                R.string.to_return_before,
                data.dateGraceEnd.formatDate(
                    "yyyy-MM-dd",
                    "dd.MM.yyyy"
                )
            ),
            loanTitle2 = contextProvider.getString(R.string.my_loan_before_closing_title),
            remainingDays = contextProvider.getContext().resources.getQuantityString(
                R.plurals.days,
                data.returnTerm,
                data.returnTerm
            ),
            isFullPayment = true,
            loanReturnTodayTitle = contextProvider.getContext().getString(
                R.string.loan_return_today_title,
                data.dtEnd.formatDate("dd.MM.yyyy")
            ),
            fullRepayAmountString = data.amount.withFractionalPartOrNot()
        ).right()
    }

    /**
     * Grace has run out but the loan is not overdue: it is flagged as danger and the full
     * repayment still shows amount.
     */
    private fun showGracePeriodExpired(data: AgreementData): Either<Failure, LoanMainData> {
        return LoanMainData(
            isAgreementExpired = isOverdue(data),
            bodyDebtText = data.debtAmount.withFractionalPartOrNot(),
            loanTitle1 = contextProvider.getString(R.string.return_today),
            loanTitle2 = contextProvider.getString(R.string.my_loan_before_closing_title),
            remainingDays = contextProvider.getContext().resources.getQuantityString(
                R.plurals.days,
                data.returnTerm,
                data.returnTerm
            ),
            isDanger = true,
            isFullPayment = true,
            loanReturnTodayTitle = contextProvider.getContext().getString(
                R.string.loan_return_today_title,
                data.dtEnd.formatDate("dd.MM.yyyy")
            ),
            fullRepayAmountString = data.amount.withFractionalPartOrNot()
        ).right()
    }

    /**
     * Here the full repayment shows debtAmount, and the return title is a fixed string with no
     * date, unlike the other builders.
     */
    private fun showGracePeriodAndAgreementExpired(data: AgreementData): Either<Failure, LoanMainData> {
        return LoanMainData(
            isAgreementExpired = isOverdue(data),
            bodyDebtText = data.debtAmount.withFractionalPartOrNot(),
            loanTitle2 = contextProvider.getString(R.string.my_loan_danger),
            remainingDays = contextProvider.getContext().resources.getQuantityString(
                R.plurals.days,
                data.returnTerm,
                data.returnTerm
            ),
            isDanger = true,
            isFullPayment = true,
            loanReturnTodayTitle = contextProvider.getString(R.string.to_return_today),
            fullRepayAmountString = data.debtAmount.withFractionalPartOrNot()
        ).right()
    }

    private fun showAgreementActive(data: AgreementData): Either<Failure, LoanMainData> {
        return LoanMainData(
            isAgreementExpired = isOverdue(data),
            bodyDebtText = data.debtAmount.withFractionalPartOrNot(),
            loanTitle1 = contextProvider.getString(R.string.return_today),
            loanTitle2 = contextProvider.getString(R.string.my_loan_before_closing_title),
            remainingDays = contextProvider.getContext().resources.getQuantityString(
                R.plurals.days,
                data.returnTerm,
                data.returnTerm
            ),
            isFullPayment = true,
            loanReturnTodayTitle = contextProvider.getContext().getString(
                R.string.loan_return_today_title,
                data.dtEnd.formatDate("dd.MM.yyyy")
            ),
            fullRepayAmountString = data.amount.withFractionalPartOrNot()
        ).right()
    }

    /**
     * Sets no full-payment flag, no return-today title and no full repay amount, so those fields
     * keep the LoanMainData defaults.
     */
    private fun showAgreementExpired(data: AgreementData): Either<Failure, LoanMainData> {
        return LoanMainData(
            isAgreementExpired = isOverdue(data),
            bodyDebtText = data.debtAmount.withFractionalPartOrNot(),
            loanTitle1 = contextProvider.getString(R.string.return_today),
            loanTitle2 = contextProvider.getString(R.string.my_loan_danger),
            remainingDays = contextProvider.getContext().resources.getQuantityString(
                R.plurals.days,
                data.returnTerm,
                data.returnTerm
            )
        ).right()
    }

    /**
     * Only a repaymentStatus of exactly EXPIRED counts as overdue; every other value, including
     * unknown ones, counts as not overdue.
     */
    private fun isOverdue(data: AgreementData): Boolean {
        return data.repaymentStatus == EXPIRED
    }

    /**
     * The payment range runs from a fixed minimum of 1.0 up to the whole current debtAmount.
     */
    private fun createMakePaymentArg(data: AgreementData): MakePaymentArg =
        MakePaymentArg(
            extId = data.extId,
            contractNumber = data.number,
            minSum = 1.0,
            maxSum = data.debtAmount,
            isPdl = true
        )

    private companion object {
        // The repaymentStatus value that isOverdue treats as overdue.
        private const val EXPIRED = -1
        private const val NOT_PROLONGATION = 0
    }
}
