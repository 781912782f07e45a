/*
 * Turns the agreement data of an installment loan into the strings and flags that the loan screen
 * shows: the amount due and its due date, the loan body and start date, the nearest-payment
 * breakdown, the dated schedule, the early-repayment notice and the list of documents. Most
 * results depend on two lookups. One picks the current schedule, the entry in paymentSchedules
 * whose extId equals paymentScheduleCurrent. The other is notOverdue, which says whether any
 * unpaid payment in that schedule is dated before now. Schedule dates arrive as yyyy-MM-dd
 * strings, are compared with currentTime, and money is summed as BigDecimal before it is
 * formatted. Network and storage calls go to LoanInstallmentHandler, CacheDataUseCase and
 * SyncEventUseCase. Going to the payment screen saves its arguments through the handler first and
 * then returns the direction.
 */
package ru.dc.feature.myLoan.installment.usecase

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.util.currentTime
import ru.dc.common.util.compareDateWithCurrentTime
import ru.dc.common.util.localDateNow
import ru.dc.common.util.scheduleTime
import ru.dc.common.util.format2Digits
import ru.dc.common.util.formatDate
import ru.dc.common.util.numberWithoutFractionalPart
import ru.dc.common.util.replaceCommaToDot
import ru.dc.common.util.replaceDotWithComma
import ru.dc.common.util.stringToBigDecimal
import ru.dc.common.util.stringToDouble
import ru.dc.common.util.withFractionalPartOrNot
import ru.dc.common.util.withoutNegativeNumber
import ru.dc.common.util.wrapNullDouble
import ru.dc.common.util.roundCurrency
import ru.dc.feature.appHistory.handler.AppHistoryHandler
import ru.dc.feature.commonFeature.AgreementType
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AddAgreements
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.model.CurrentRepaymentApp
import ru.dc.feature.commonFeature.lastActiveAgreement.model.PaymentSchedule
import ru.dc.feature.commonFeature.lastActiveAgreement.model.Schedule
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase
import ru.dc.feature.myLoan.installment.handler.LoanInstallmentHandler
import ru.dc.feature.myLoan.installment.model.WaitDialogTitleAndSubtitle
import ru.dc.feature.myLoan.installment.model.data.DocumentItem
import ru.dc.feature.myLoan.installment.model.data.LoanInfoData
import ru.dc.feature.myLoan.installment.model.data.NearestPaymentData
import ru.dc.feature.myLoan.installment.model.data.PaymentScheduleItem
import ru.dc.feature.myLoan.installment.model.data.PaymentStatus
import ru.dc.feature.myLoan.installment.model.ui.LoanRepaymentData
import ru.dc.feature.myLoan.installment.model.ui.MainLoanData
import ru.dc.feature.myLoan.installment.navigation.LoanInstallmentToWaitDialogNavDir
import ru.dc.feature.myLoan.pdl.navigation.LoanToMakePaymentNavDir
import ru.dc.feature.payments.makePayment.model.MakePaymentArg
import ru.dc.models.application.ApplicationData
import ru.dc.models.earlyRepayment.PaymentArg
import ru.dc.models.pdf.PaidServicesArg
import ru.dc.models.pdf.PdfDataArg
import ru.dc.models.repaymentPatrials.Partials
import ru.dc.network.request.ExtId
import ru.dc.ui.navigation.navDirection.NavigationDirection

/**
 * Stateless apart from the injected collaborators, so each call recomputes from the AgreementData
 * it is given and from the current time.
 */
class LoanInstallmentUseCase @Inject constructor(
    private val providerContext: DsResourceProviderContext,
    private val cacheDataUseCase: CacheDataUseCase,
    private val syncEventUseCase: SyncEventUseCase,
    private val loanInstallmentHandler: LoanInstallmentHandler
) {
    /**
     * The paid-advance notice shows only when the advance is above zero.
     */
    fun handleLoanData(data: AgreementData): Either<Failure, MainLoanData> = MainLoanData(
        amount = setAmountSchedulePayment(data),
        datePay = setDatePaymentUpTo(data),
        isOverdue = !data.notOverdue(),
        isPaidAdvance = data.advance.stringToBigDecimal() > DEFAULT_BC,
        showButtonRepaymentAhead = data.pdfAvailable && compareDateWithCurrentTime(data.dtEnd)
    ).right()

    /**
     * Start dates are parsed with formatDate's default input pattern, and the output is
     * dd.MM.yyyy.
     */
    fun handleLoanInfo(data: AgreementData): Either<Failure, LoanInfoData> =
        LoanInfoData(
            amountLoan = data.amountBody.withFractionalPartOrNot(),
            dateLoan = data.dtStart.formatDate(pattern = "dd.MM.yyyy")
        ).right()

    /**
     * A notice is built only for a pending repayment application of type partial; no application,
     * or any other type, gives an empty LoanRepaymentData.
     */
    fun handleRepaymentData(data: AgreementData): Either<Failure, LoanRepaymentData> = data.run {
        currentRepaymentApplication?.let {
            if (it.type == PARTIAL_TYPE) handleChdpData(it, data) else LoanRepaymentData().right()
        } ?: LoanRepaymentData().right()
    }

    /**
     * The PAY step saves the payment arguments as a side effect before the direction is returned.
     * Any step other than PAY or WAIT gives Right(null), meaning no navigation.
     */
    suspend fun handlePaymentStatus(data: AgreementData): Either<Failure, NavigationDirection?> = when (data.paymentStep) {
        Partials.PAY.part -> navigateToMakePayment(data)
        Partials.WAIT.part -> navigateToWaitDialog()
        else -> null
    }.right()

    /**
     * When no schedule matches paymentScheduleCurrent the list is empty rather than a failure. The
     * status of each row is computed twice, once here and once inside getNextPaymentText, both
     * against the current time.
     */
    fun schedulePayments(data: AgreementData): Either<Failure, List<PaymentScheduleItem>> = data.run {
        (
            paymentSchedules.firstOrNull { it.extId == paymentScheduleCurrent }?.schedule?.map { payment ->
                PaymentScheduleItem(
                    paid = payment.paid,
                    date = payment.date.formatDate("dd.MM.yyyy", "yyyy-MM-dd"),
                    nextPayment = getNextPaymentText(payment),
                    amount = payment.total.withFractionalPartOrNot(),
                    paymentStatus = getPaymentStatus(payment)
                )
            } ?: emptyList()
            ).right()
    }

    /**
     * Every amount comes from the current schedule, and each helper falls back to "0.0", an empty
     * string or false when that schedule is missing.
     */
    fun handleNearestPayment(data: AgreementData): Either<Failure, NearestPaymentData> = data.run {
        NearestPaymentData(
            advanceSum = advance.withFractionalPartOrNot(),
            amountPrincipal = handlePrincipalAmount(data = this),
            overdueAmount = handleOverdueAmount(data = this),
            hideOverduePaymentPercents = handleHideOverduePaymentPercents(data = this),
            percentsAmount = handleAccruedInterest(data = this)
        ).right()
    }

    /**
     * Only stores the argument through the handler and returns the handler's Either; navigation
     * itself happens elsewhere.
     */
    suspend fun navigateToEarlyRepayment(paymentArg: PaymentArg): Either<Failure, PaymentArg> = loanInstallmentHandler.
    saveEarlyRepaymentArgData(paymentArg)

    suspend fun navigateToPdf(documentItem: DocumentItem): Either<Failure, Boolean> {
        // Paid-service documents are requested by uuid. All others carry base, template and extId.
        // The result is always true once saved.
        val pdfDataArg = if (documentItem.isPaidServiceDoc)
            PdfDataArg(
                paidServicesArg = PaidServicesArg(
                    uuid = documentItem.uuid,
                    template = documentItem.pdfDocType
                )
            )
        else
            PdfDataArg(
                base = documentItem.pdfBase,
                extId = documentItem.extId,
                template = documentItem.pdfDocType
            )
        loanInstallmentHandler.savePdfData(pdfDataArg)
        return true.right()
    }

    /**
     * A failure from the agreement request or from the cache read short-circuits, and no documents
     * are built.
     */
    suspend fun getDocuments(): Either<Failure, List<DocumentItem>> = loanInstallmentHandler.getAgreement().
    flatMap {data ->
        cacheDataUseCase.getCacheData().map { cache ->
            val isConsentCh = cache.copyLastApplicationData.applicationRoot.isConsentCh
            // The consent flags come from the application copy that getLastApplication stores in
            // the cache, so they are as fresh as the last run of that method.
            val isConsentChCa = cache.copyLastApplicationData.applicationRoot.isConsentChCa
            handleAgreementResponse(data = data,isConsentCh = isConsentCh,isConsentCHCA = isConsentChCa)
        }
    }
    suspend fun checkLastAgreement(): Either<Failure, AgreementData> = loanInstallmentHandler.postLastActiveAgreement()
    /**
     * Always posts the PAY step.
     */
    suspend fun postPaymentsPartials(): Either<Failure, PaymentsPartialsData> =
        loanInstallmentHandler.postPaymentsPartials(Partials.PAY.part)
    suspend fun getApplications(): Either<Failure, List<ApplicationsItem>> = loanInstallmentHandler.getApplications()
    suspend fun getApplication(extId: String): Either<Failure, ApplicationData> =
        loanInstallmentHandler.getApplication(ExtId(extId))
    suspend fun postMoneyEventToBackend(): Either<Failure, Unit> = syncEventUseCase.postMoneyEventToBackend()

    /**
     * calculateChdp(true) adds one ruble and calculateChdp(false) does not. chdpSum holds the
     * plain sum, and the other amounts include the ruble.
     */
    fun createPaymentArg(data: AgreementData): PaymentArg {
        // Within the first 14 days the sum is the nearest body plus actual interest; after that,
        // calculateChdpSum picks the scheduled or the overdue formula.
        val calculateChdp: (Boolean) -> String = {
            if (data.isChdp14()) {
                data.calculateSchedulePaymentChdp14ForArg(it)
            } else data.calculateChdpSum(it)
        }
        // sumForEditText has its comma replaced with a dot for the input field, while
        // minSumForHint keeps the formatted text. The write-off amount is the sum with the ruble
        // minus amountProcActual.
        return PaymentArg(
            extId = data.extId,
            number = data.number,
            pdpSum = data.debtAmount,
            chdpSum = calculateChdp(false),
            sumForEditText = calculateChdp(true).replaceCommaToDot(),
            minSumForHint = calculateChdp(true),
            appExecutionDate = calculateAppExecutionDate(data),
            debtAmount = data.debtAmount,
            chdpAvailable = chdpAvailable(data),
            isChdp14 = data.isChdp14(),
            amountProcActual = data.amountProcActual.replaceDotWithComma(),
            chdp14WriteOffAmount = data.calculateChdp14WriteOffAmount(calculateChdp(true))
        )
    }
    /**
     * A successful application is passed on only if saving its copy to the cache also succeeds,
     * and that copy is what getDocuments later reads.
     */
    suspend fun getLastApplication(): Either<Failure, ApplicationData> = loanInstallmentHandler.getLastApplication()
        .flatMap { cacheDataUseCase.saveCopyLastApplicationData(it) }

    companion object {
        /**
         * isChdp14 counts days 0 to 13 after dtStart as inside this window.
         */
        private const val CHDP_MAX_DAY = 14
        private const val PARTIAL_TYPE = "partial"
        /**
         * Serves both as the zero threshold for overdue sums and as the zero amount returned by
         * calculateSchedulePayment.
         */
        private const val OVERDUE_THRESHOLD = 0.0
        private val ONE_RUBBLE_BC = BigDecimal.ONE
        /**
         * Equal to zero; used as the "no extra ruble" addend and as the lower bound for a paid
         * advance.
         */
        private val DEFAULT_BC = BigDecimal(OVERDUE_THRESHOLD)

        /**
         * True when addAgreements is an ArrayList whose first element is non-null, or when it is a
         * single AddAgreements value; an empty list gives false.
         */
        fun AgreementData.hasAddAgreements() = addAgreements.run {
            ((this as? ArrayList<AddAgreements>)?.getOrNull(0) != null) || (this is AddAgreements)
        }
    }

    /**
     * date is the whole number of days from now to the scheduled date; it is only used for the
     * NEXT status.
     */
    private fun getNextPaymentText(payment: Schedule): String {
        val date = calculateDateForNextPayment(payment.date)
        return when (getPaymentStatus(payment)) {
            PaymentStatus.PAID -> providerContext.getString(R.string.paid)
            PaymentStatus.OVERDUE -> providerContext.getString(R.string.overdue)
            PaymentStatus.NEXT ->
                buildString {
                    // Exactly one day shows the tomorrow text. Any other count, including 0 for a
                    // payment due today, shows the after-days prefix plus a plural, for example 3
                    // giving the plural form for 3 days.
                    if (date != 1)
                        append(providerContext.getString(R.string.after_days))
                            .append(providerContext.getContext().resources
                                .getQuantityString(R.plurals.days, date, date))
                    else append(providerContext.getString(R.string.tomorrow))
                }
        }
    }

    /**
     * Paid is checked first, so a paid payment with a past date is PAID. An unpaid payment dated
     * today counts as NEXT, because paymentIsNotOverdue includes equality.
     */
    private fun getPaymentStatus(payment: Schedule) = if (payment.paid) PaymentStatus.PAID
    else if (payment.date.paymentIsNotOverdue()) PaymentStatus.NEXT
    else PaymentStatus.OVERDUE

    /**
     * When there is no overdue, this is the body of the first unpaid payment. When there is
     * overdue, it is the sum of the bodies of every past-dated payment, paid ones included. With
     * no current schedule it is "0.0".
     */
    private fun handlePrincipalAmount(data: AgreementData) =
        data.getPaymentScheduleCurrent()?.run {
            if (data.notOverdue()) getFirstPayment()?.body.withFractionalPartOrNot() else
                getBodySumByOverduePayment().withFractionalPartOrNot()
        } ?: "0.0"

    private fun handleOverdueAmount(data: AgreementData) =
        data.getPaymentScheduleCurrent()?.run {
            // A sum of zero or less becomes an empty string, which the UI receives instead of an
            // amount.
            getOnlyOverduePercents().takeIf { it > OVERDUE_THRESHOLD }?.format2Digits() ?: ""
        } ?: ""

    /**
     * No current schedule gives false.
     */
    private fun handleHideOverduePaymentPercents(data: AgreementData) =
        data.getPaymentScheduleCurrent()?.run { getOnlyOverduePercents() == OVERDUE_THRESHOLD } ?: false

    /**
     * Mirrors handlePrincipalAmount, but uses percents instead of body.
     */
    private fun handleAccruedInterest(data: AgreementData) =
        data.getPaymentScheduleCurrent()?.run {
            if (data.notOverdue()) getFirstPayment()?.percents.withFractionalPartOrNot()
            else getPercentByOverduePayment().withFractionalPartOrNot()
        } ?: "0.0"

    // Early repayment within the first CHDP_MAX_DAY days since the loan start
    private fun AgreementData.isChdp14(): Boolean {
        // Parsing dtStart throws if it does not match yyyy-MM-dd HH:mm:ss. LocalDate.now() uses
        // the default time zone, so the day count can shift near midnight.
        val now = LocalDate.now()
        val days = Days.daysBetween(
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(dtStart).toLocalDate(),
            now
        )
        // Example: a loan started 13 days ago gives 13 < 14, so true; on day 14 it becomes false.
        return days != null && days.days < CHDP_MAX_DAY
    }

    /**
     * Both texts come from resources; nothing is saved before this direction is returned.
     */
    private fun navigateToWaitDialog(): NavigationDirection = LoanInstallmentToWaitDialogNavDir(
        titleAndSubtitle = WaitDialogTitleAndSubtitle(
            title = providerContext.getString(R.string.partial_payment_waiting),
            subTitle = providerContext.getString(R.string.partial_payment_waiting_subtitle)
        )
    )
    /**
     * Arguments are saved before the direction is returned so the payment screen can read them.
     * The minimum sum is fixed at one ruble.
     */
    private suspend fun navigateToMakePayment(data: AgreementData): NavigationDirection {
        // maxSum is the full debt; the arguments embed the PaymentArg that createPaymentArg
        // builds.
        loanInstallmentHandler.saveMakePaymentArgs(
            MakePaymentArg(
                extId = data.extId,
                contractNumber = data.number,
                minSum = 1.0,
                maxSum = data.debtAmount,
                isPdl = false,
                paymentArg = createPaymentArg(data)
            )
        )
        return LoanToMakePaymentNavDir
    }

    /**
     * Items are added in a fixed order, and that order is the order of the list that is returned.
     */
    private fun handleAgreementResponse(
        data: AgreementData,
        isConsentCh: Boolean,
        isConsentCHCA: Boolean
    ): List<DocumentItem> {
        val documents = mutableListOf<DocumentItem>()
        // With no current schedule the list is empty, even though the agreement documents do not
        // need the schedule.
        val payment = data.getPaymentScheduleCurrent() ?: return documents
        data.run {
            // The result supplies both needDisplay and the template used for the third-party
            // document.
            val isThirdPartyFillActiveForLcr50 = AppHistoryHandler.
            checkThirdPartyConditions(this)
            val isThirdPartyDoc = isThirdPartyFillActiveForLcr50.needDisplay
            // True only when the first insurance item has that exact insurer value; if there is no
            // insurance item, null is compared and the result is false.
            val paidService = paidServices.items.firstOrNull { item ->
                item.type == "insurance"
            }?.insurer == "21_century"
            documents.apply {
                add(
                    DocumentItem(
                        title = providerContext.getString(R.string.application),
                        extId = extId,
                        pdfDocType = "loan_request_signed"
                    )
                )
                add(
                    DocumentItem(
                        title = providerContext.getString(R.string.agreement),
                        extId = extId,
                        pdfDocType = "individual_conditions_PDL_for_cards_signed"
                    )
                )
                // The reference document is added only for an amicable agreement.
                if (amicableAgreement)
                    add(
                        DocumentItem(
                            title = providerContext.
                            getString(R.string.execution_of_obligations_reference),
                            extId = extId,
                            pdfDocType = "execution_of_obligations_reference"
                        )
                    )
                // Both restructuring agreement types get the same refinancing notice.
                if (type == AgreementType.RESTRUCTURING_120.type
                    ||
                    type == AgreementType.RESTRUCTURING.type
                )
                    add(
                        DocumentItem(
                            title =
                            providerContext.getString(R.string.refinancing_notice_skorfin),
                            extId = extId,
                            pdfDocType = "refinancing_notice_skorfin"
                        )
                    )
                // Its template comes from the third-party check rather than from a constant.
                if (isThirdPartyDoc)
                    add(
                        DocumentItem(
                            title = providerContext.getString(R.string.third_party_text),
                            extId = extId,
                            pdfDocType = isThirdPartyFillActiveForLcr50.templatePdf
                        )
                    )
                // Uses the schedule's own extId and pdfBase instead of pdfDocType, unlike the
                // agreement documents.
                add(
                    DocumentItem(
                        title = providerContext.getString(R.string.schedule_payment),
                        extId = payment.extId,
                        pdfBase = "paymentSchedule"
                    )
                )

                // These three blocks are mutually exclusive. Both flags true, or only isConsentCh,
                // give the same title; only isConsentCHCA gives the other title; neither flag adds
                // nothing. All three use the same template.
                if (isConsentCh && isConsentCHCA) {
                    add(
                        DocumentItem(
                            title = providerContext.getString(R.string.consent_receive_credit_report),
                            extId = extId,
                            pdfDocType = "agreement_credit_bureau"
                        )
                    )
                }

                if (isConsentCh && !isConsentCHCA) {
                    add(
                        DocumentItem(
                            title = providerContext.getString(R.string.consent_receive_credit_report),
                            extId = extId,
                            pdfDocType = "agreement_credit_bureau"
                        )
                    )
                }

                if (!isConsentCh && isConsentCHCA) {
                    add(
                        DocumentItem(
                            title = providerContext.getString(R.string.consent_receive_credit_report_ki_ka),
                            extId = extId,
                            pdfDocType = "agreement_credit_bureau"
                        )
                    )
                }
                // The four insurance documents are keyed by the paid-services uuid, and
                // isPaidServiceDoc routes them through the uuid branch of navigateToPdf.
                if (paidService) {
                    add(
                        DocumentItem(
                            title = providerContext.
                            getString(R.string.agreement_paid_services_signed),
                            uuid = paidServices.uuid,
                            pdfDocType = "agreement_paid_services",
                            isPaidServiceDoc = true
                        )
                    )
                    add(
                        DocumentItem(
                            title = providerContext.
                            getString(R.string.application_for_insurance),
                            uuid = paidServices.uuid,
                            pdfDocType = "application_for_insurance",
                            isPaidServiceDoc = true
                        )
                    )
                    add(
                        DocumentItem(
                            title = providerContext.
                            getString(R.string.key_info_document),
                            uuid = paidServices.uuid,
                            pdfDocType = "key_information",
                            isPaidServiceDoc = true
                        )
                    )
                    add(
                        DocumentItem(
                            title = providerContext.
                            getString(R.string.insurance_policy),
                            uuid = paidServices.uuid,
                            pdfDocType = "insurance_policy",
                            isPaidServiceDoc = true
                        )
                    )
                }
                // Any paid-service item at all, of any type, adds the application document.
                if (paidServices.items.isNotEmpty()) {
                    add(
                        DocumentItem(
                            title = providerContext.
                            getString(R.string.application_for_provision_dvou),
                            uuid = paidServices.uuid,
                            pdfDocType = "paid_services_application",
                            isPaidServiceDoc = true
                        )
                    )
                }
                // Each chargeback or call4life item type adds its pair of certificate and consent,
                // at most once per type.
                if (paidServices.items.any { item -> item.type == "chargeback" }) {
                    add(
                        DocumentItem(
                            title =
                            providerContext.getString(R.string.charge_certificate_name),
                            uuid = paidServices.uuid,
                            pdfDocType =
                            "certificate_chargeback",
                            isPaidServiceDoc = true
                        )
                    )
                    add(
                        DocumentItem(
                            title =
                            providerContext.getString(R.string.charge_agreement_name),
                            uuid = paidServices.uuid,
                            pdfDocType =
                            "consent_chargeback",
                            isPaidServiceDoc = true
                        )
                    )
                }
                if (paidServices.items.any { item -> item.type == "call4life" }) {
                    add(
                        DocumentItem(
                            title =
                            providerContext.getString(R.string.doctor_certificate_name),
                            uuid = paidServices.uuid,
                            pdfDocType =
                            "certificate_call4life",
                            isPaidServiceDoc = true
                        )
                    )
                    add(
                        DocumentItem(
                            title =
                            providerContext.getString(R.string.doctor_agreement_name),
                            uuid = paidServices.uuid,
                            pdfDocType =
                            "consent_call4life",
                            isPaidServiceDoc = true
                        )
                    )
                }
                // The flag alone decides this item; no paid-service data is involved.
                if (debtLoadExceedNotification)
                    add(
                        DocumentItem(
                            title = providerContext.getString(R.string.pdn_pf),
                            extId = extId,
                            pdfDocType = "debt_load_exceed_notification"
                        )
                    )
            }
            return documents
        }
    }

    private fun handleChdpData(
        repayment: CurrentRepaymentApp,
        data: AgreementData
    ): Either<Failure, LoanRepaymentData> = repayment.run {
        // The type is checked again here, so a caller other than handleRepaymentData also gets an
        // empty result for other types.
        return if (type == PARTIAL_TYPE) {
            if (data.isChdp14()) handleChdp14(data = data, currentRepaymentApp = this)
            else handleNotChdp14(data = data, repayment = this)
        } else LoanRepaymentData().right()
    }

    private fun handleChdp14(
        data: AgreementData,
        currentRepaymentApp: CurrentRepaymentApp
    ): Either<Failure, LoanRepaymentData> = data.run {
        // Example: a request of 5000 with an advance of 3000 leaves a shortfall of 2000, which is
        // shown with a comma as separator; an advance of 5000 or more shows the during-day text
        // instead.
        return LoanRepaymentData(
            showInfoLoanRepayment = true,
            textInfoRepayment =
            if (advance.stringToDouble().toBigDecimal() >= currentRepaymentApp.amount.
                toBigDecimal()
            ) {
                providerContext.getString(R.string.chdp_during_day)
            } else {
                // The advance string goes through Double before it becomes BigDecimal, so its
                // scale follows Double.toString, for example 3000.0.
                val chdp14Sum = currentRepaymentApp.amount.toBigDecimal()
                    .subtract(
                        advance.stringToDouble().toBigDecimal()
                    )
                providerContext.getContext().getString(
                    R.string.chdp_today,
                    chdp14Sum.toString().replaceDotWithComma()
                )
            }
        ).right()
    }

    private fun handleNotChdp14(
        data: AgreementData,
        repayment: CurrentRepaymentApp
    ): Either<Failure, LoanRepaymentData> = data.run {
        // The target payment is the last payment when every date has passed, and otherwise the
        // first unpaid payment that is not yet overdue.
        val schedulePayment = getPaymentScheduleCurrent()
        val dateAmount = schedulePayment?.getPaymentDataForApplicationText()
        data.run {
            // If either lookup is null, no notice is shown.
            return if (schedulePayment != null && dateAmount != null) {
                val messageNoExpiration = providerContext.getContext().getString(
                    R.string.early_repayment_will_occur,
                    dateAmount.date.formatDate("dd.MM.yyyy", "yyyy-MM-dd")
                )
                // Both messages are built, but only one is used: the deposit text when the advance
                // is below the request, otherwise the date-only text.
                val readableMessage = providerContext.getContext().
                getString(R.string.chdp_deposit_sum_and_data,
                    calculateDepositAmountNotChdp14(
                        data = data,
                        advance = advance.stringToDouble().toBigDecimal(),
                        amount = repayment.amount.toBigDecimal(),
                        total = dateAmount.total.toBigDecimal()
                    ).toString().replaceDotWithComma(),
                    dateAmount.date.formatDate("dd.MM.yyyy", "yyyy-MM-dd")
                )
                LoanRepaymentData(
                    showInfoLoanRepayment = true,
                    textInfoRepayment = if (advance.stringToDouble().toBigDecimal() <
                        repayment.amount.toBigDecimal()
                    ) {
                    readableMessage
                } else messageNoExpiration
                ).right()
            } else LoanRepaymentData().right()
        }
    }

    /**
     * Example, no overdue: amountGraph 4000, amount 10000 and advance 3000 give 11000. With
     * overdue and a target total of 4500 the result is 15500.
     */
    private fun calculateDepositAmountNotChdp14(
        data: AgreementData,
        advance: BigDecimal,
        amount: BigDecimal,
        total: BigDecimal
    ): BigDecimal {
        val principalDebt = data.amountGraph.toBigDecimal()
        // total is added only on the overdue branch.
        return if (data.notOverdue()) principalDebt.add(amount).subtract(advance)
        else total.add(principalDebt).add(amount).subtract(advance)
    }

    /**
     * An empty schedule satisfies all, so lastOrNull returns null here.
     */
    private fun PaymentSchedule.getPaymentDataForApplicationText(): Schedule? = schedule.run {
        return if (all { payment ->
                    payment.date.paymentIsOverdue()
            }
        ) lastOrNull() else this.firstOrNull { payment ->
                    !payment.paid && payment.date.paymentIsNotOverdue()
            }
    }

    // When every payment is overdue, the latest one by date is taken
    private fun PaymentSchedule.getNearestPayment() = schedule.run {
        // If some payment is still upcoming, an unpaid past-dated payment wins, and the last one
        // in list order is taken. Otherwise the first unpaid upcoming payment is taken, which can
        // be null if every upcoming payment is paid.
        when {
            any { payment -> !payment.date.paymentIsOverdue() } -> {
                if (any { payment -> payment.date.
                    paymentIsOverdue()
                            && !payment.paid }
                ) getLastOverdueAndNotPaidPayment()
                else getFirstNotOverdueAndNotPaidPayment()
            }
            else -> maxByOrNull { payment -> payment.date }
        }
    }

    /**
     * With no current schedule, or no matching payment, the date is an empty string.
     */
    private fun setDatePaymentUpTo(data: AgreementData) = data.getPaymentScheduleCurrent()?.run {
        when {
            data.notOverdue() -> setPayUpTo()
            else -> setOverduePayUpTo()
        }
    }.orEmpty()

    /**
     * With no current schedule the amount is an empty string.
     */
    private fun setAmountSchedulePayment(data: AgreementData) = data.getPaymentScheduleCurrent()?.run {
        when {
            data.notOverdue() -> {
                calculateSchedulePayment(data)
            }
            else -> calculateOverduePayment(data)
        }
    }.orEmpty()


    /**
     * Example: a total of 5000 with an advance of 1200 gives 3800; an advance of 6000 gives 0.0; a
     * zero advance returns the total as it is.
     */
    private fun PaymentSchedule.calculateSchedulePayment(data: AgreementData): String? {
        val payment = getFirstPayment()?.run {
            val advanceAsDouble = data.advance.stringToDouble()
            when {
                advanceAsDouble == OVERDUE_THRESHOLD -> total
                // OVERDUE_THRESHOLD stands in here as the amount zero, meaning the advance covers
                // the whole payment.
                advanceAsDouble >= total -> OVERDUE_THRESHOLD
                else -> total.minus(advanceAsDouble)
            }
        }
        return payment.withFractionalPartOrNot()
    }

    /**
     * The overdue amount shown is amountGraph minus advance, formatted by
     * numberWithoutFractionalPart, with its comma turned into a dot before roundCurrency.
     */
    private fun calculateOverduePayment(data: AgreementData) = paymentScheduleSumOf(data).
    numberWithoutFractionalPart().replace(',', '.').roundCurrency()

    private fun paymentScheduleSumOf(data: AgreementData): Double {
        val sum = data.amountGraph.toBigDecimal() -
                data.advance.toBigDecimal()
        // The difference goes through withoutNegativeNumber before it becomes a Double.
        return sum.withoutNegativeNumber().toDouble()
    }

    /**
     * Uses the nearest payment, which can be past-dated, so the date shown while overdue can lie
     * in the past.
     */
    private fun PaymentSchedule.setOverduePayUpTo() = getNearestPayment()?.
    date?.formatDate("dd.MM.yyyy", "yyyy-MM-dd").orEmpty()

    /**
     * First unpaid payment in list order, whatever its date.
     */
    private fun PaymentSchedule.setPayUpTo() = getFirstPayment()?.
    date?.formatDate("dd.MM.yyyy", "yyyy-MM-dd").orEmpty()

    /**
     * Example: two unpaid past-dated payments of 3000+200 and 3000+150 give 6350; with a nearest
     * total of 3000 the sum is 9350, and 9351 with the extra ruble.
     */
    private fun PaymentSchedule.chdpOverdueScheduleSumOf(plusOneRuble: Boolean): Double {
        val oneRuble = if (plusOneRuble) ONE_RUBBLE_BC else BigDecimal.ZERO
        val sum = schedule
            .filter { payment ->
                payment.date.paymentIsOverdue() && !payment.paid }
            .fold(BigDecimal.valueOf(0L)) { acc: BigDecimal, payment: Schedule ->
                val paymentSum = payment.total.toBigDecimal() +
                        payment.overdue.toBigDecimal()
                acc + paymentSum
            } + getNearestTotalPayment() + oneRuble
        return sum.toDouble()
    }

    /**
     * When some unpaid payment has no overdue charge, the first such payment is used. Otherwise it
     * takes the total of the latest-dated payment.
     */
    private fun PaymentSchedule.getNearestTotalPayment() = schedule.run {
        // The first call is guarded by this any check, so the throwing first cannot fail. Note
        // that the condition looks at the overdue charge, not at the date.
        if (any { payment -> !payment.paid && payment.overdue <= OVERDUE_THRESHOLD }) {
            first { payment ->
                !payment.paid && payment.overdue <= OVERDUE_THRESHOLD }.total.toBigDecimal()
        } else
            wrapNullDouble(maxByOrNull { payment -> payment.date }?.
            total).toBigDecimal()
    }


    /**
     * The last such payment in list order.
     */
    private fun PaymentSchedule.getLastOverdueAndNotPaidPayment() = schedule.lastOrNull { payment ->
        payment.date.paymentIsOverdue() && !payment.paid
    }

    /**
     * Unpaid and dated today or later; null if there is none.
     */
    private fun PaymentSchedule.getFirstNotOverdueAndNotPaidPayment() =
        schedule.firstOrNull { payment ->
            !payment.paid && payment.date.paymentIsNotOverdue() }

    /**
     * True when every unpaid payment is dated today or later. A missing current schedule gives
     * false, so callers take their overdue branch.
     */
    private fun AgreementData.notOverdue() =
        getPaymentScheduleCurrent().let { payment ->
            payment?.schedule?.none { schedule ->
                !schedule.paid && !schedule.date.paymentIsNotOverdue()
            } ?: false
        }

    /**
     * The first match wins if several schedules share that extId.
     */
    private fun AgreementData.getPaymentScheduleCurrent() =
        paymentSchedules.firstOrNull { it.extId == paymentScheduleCurrent }

    /**
     * Takes the first unpaid entry in list order and does not check the date.
     */
    private fun PaymentSchedule.getFirstPayment() =
        schedule.firstOrNull { payment ->
            !payment.paid }

    private fun String.paymentIsNotOverdue(): Boolean {
        val scheduleDate = scheduleTime(this)
        val now = currentTime()
        // A date equal to now counts as not overdue, which makes this the exact opposite of
        // paymentIsOverdue.
        return scheduleDate.isAfter(now) || scheduleDate.isEqual(now)
    }

    private fun String.paymentIsOverdue() = scheduleTime(this).isBefore(currentTime())

    /**
     * Positive for future dates, 0 for today and negative for past dates.
     */
    private fun calculateDateForNextPayment(scheduleDate: String) =
        Days.daysBetween(currentTime(), scheduleTime(scheduleDate)).days

    /**
     * Only unpaid past-dated payments add their overdue charge.
     */
    private fun PaymentSchedule.getOnlyOverduePercents() = schedule
        .filter { payment ->
            payment.date.paymentIsOverdue() && !payment.paid
        }
        .fold(BigDecimal.valueOf(0L)) { acc: BigDecimal, payment: Schedule ->
            acc + payment.overdue.toBigDecimal()
        }.toDouble()

    /**
     * Filters by date only, so paid past-dated payments are included.
     */
    private fun PaymentSchedule.getPercentByOverduePayment(): Double =
        schedule.filter { payment ->
            payment.date.paymentIsOverdue()
        }.fold(BigDecimal.valueOf(0L)) { acc: BigDecimal, payment: Schedule ->
            acc + payment.percents.toBigDecimal()
        }.toDouble()

    /**
     * Also filters by date only, like getPercentByOverduePayment.
     */
    private fun PaymentSchedule.getBodySumByOverduePayment() = schedule.filter { payment ->
        payment.date.paymentIsOverdue()
    }.fold(BigDecimal.valueOf(0L)) { acc: BigDecimal, payment: Schedule ->
        acc + payment.body.toBigDecimal()
    }.toDouble()

    /**
     * Without overdue it uses the nearest payment's total; with overdue it uses the overdue sum
     * plus the nearest total.
     */
    private fun AgreementData.calculateChdpSum(plusOneRuble: Boolean): String {
        return if (notOverdue()) {
            calculateSchedulePaymentForArg(plusOneRuble)
        } else {
            getPaymentScheduleCurrent()?.run {
                chdpOverdueScheduleSumOf(plusOneRuble)
            }.format2Digits()
        }
    }

    /**
     * Returns an empty string when there is no current schedule or no nearest payment.
     */
    private fun AgreementData.calculateSchedulePaymentForArg(plusOneRuble: Boolean = false): String {
        val payment = getPaymentScheduleCurrent()
        val total = payment?.getNearestPayment()
        return if (payment != null && total != null) {
            // DEFAULT_BC is zero, so false adds nothing.
            val oneRuble = if (plusOneRuble) ONE_RUBBLE_BC else DEFAULT_BC
            val sum = total.total.toBigDecimal() + oneRuble
            sum.format2Digits()
        } else {
            ""
        }
    }

    /**
     * Example: with two unpaid payments and no pending application it is true; with one unpaid
     * payment, or with an application already pending, it is false.
     */
    private fun chdpAvailable(data: AgreementData): Boolean {
        return data.getPaymentScheduleCurrent()?.let { payment ->
            val countSchedules = payment.schedule.count { schedule -> !schedule.paid }
            countSchedules > 1 && data.currentRepaymentApplication == null
        } ?: false
    }

    private fun AgreementData.calculateChdp14WriteOffAmount(calculateChdp: String): String {
        // The comma becomes a dot so that stringToBigDecimal can read the formatted sum.
        val chdpApp = calculateChdp.replaceCommaToDot().stringToBigDecimal()
        val chdp = amountProcActual.stringToBigDecimal()
        // Example: "3500,00" minus an amountProcActual of 500 gives 3000.00 before formatting.
        return chdpApp.minus(chdp).format2Digits()
    }

    /**
     * Example: a nearest body of 3000 plus an amountProcActual of 412.50 plus the ruble gives
     * 3413.50.
     */
    private fun AgreementData.calculateSchedulePaymentChdp14ForArg(plusOneRuble: Boolean = false): String {
        val payment = getPaymentScheduleCurrent()
        val nearestPayment = payment?.getNearestPayment()
        return if (payment != null && nearestPayment != null) {
            val oneRuble = if (plusOneRuble) ONE_RUBBLE_BC else DEFAULT_BC
            val sum = nearestPayment.body.toBigDecimal() +
                    amountProcActual.stringToBigDecimal() + oneRuble
            sum.format2Digits()
        } else {
            ""
        }
    }

    private fun calculateAppExecutionDate(data: AgreementData): String {
        // Inside the 14-day window execution is today; otherwise it is the date of the first
        // unpaid payment that is not yet overdue, converted from yyyy-MM-dd to dd.MM.yyyy.
        val calculateDate = if (data.isChdp14()) {
            localDateNow()
        } else {
            data.getPaymentScheduleCurrent()
                ?.getFirstNotOverdueAndNotPaidPayment()
                ?.date
                .formatDate("dd.MM.yyyy", "yyyy-MM-dd")
        }
        return calculateDate
    }
}
