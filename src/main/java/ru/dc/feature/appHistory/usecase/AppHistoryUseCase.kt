/*
 * Builds and edits the flat, expandable list behind the application-history screen, and loads the
 * application and agreement data needed to fill it. The user's token and extId come from stored
 * user data, with a fallback when that lookup fails. On expansion, getDocumentData matches a
 * history row to its application, reads two consent flags, and fetches the agreement.
 * fillApplication then attaches a properties child and a documents group to the row, and
 * expandSwitcher splices the children into the list right after the parent. Expansion state lives
 * in each entity's expanded flag, and the caller's list is changed in place and returned. A
 * document tap only caches PDF arguments; it does not open anything here.
 */
package ru.dc.feature.appHistory.usecase

import arrow.core.Either
import arrow.core.right

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import kotlinx.coroutines.flow.Flow

import okhttp3.internal.format

import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.formatDateYmdToDmy
import ru.dc.common.util.roundCurrency
import ru.dc.feature.appHistory.handler.AppHistoryHandler
import ru.dc.feature.appHistory.model.AgreementStatus
import ru.dc.feature.appHistory.model.FillApplicationParameter
import ru.dc.feature.appHistory.model.data.ApplicationHistory
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocument
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocuments
import ru.dc.feature.appHistory.model.data.ApplicationHistoryHint
import ru.dc.feature.appHistory.model.data.ApplicationHistoryProperties
import ru.dc.feature.appHistory.model.data.DocumentHistory
import ru.dc.feature.appHistory.model.data.Entity
import ru.dc.feature.commonFeature.AgreementType
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AddAgreements
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.more.usecase.MoreUseCase
import ru.dc.feature.myLoan.installment.usecase.LoanInstallmentUseCase
import ru.dc.models.pdf.PaidServicesArg
import ru.dc.models.pdf.PdfDataArg
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token

import javax.inject.Inject

/**
 * Every dependency is injected, and the class keeps no state of its own besides them; the list it
 * edits is always passed in by the caller.
 */
class AppHistoryUseCase @Inject constructor(
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val appHistoryHandler: AppHistoryHandler,
    private val applicationUseCase: ApplicationUseCase,
    private val applicationsUseCase: ApplicationsUseCase,
    private val contextProvider: DsResourceProviderContext,
    private val moreUseCase: MoreUseCase
) {

    /**
     * The result is Right(true) only when the application status equals -1, and a failure from the
     * lookup is passed back unchanged.
     */
    suspend fun checkStatusApplication(): Either<Failure, Boolean> {
        // A failed extId lookup does not stop the call: getExtId falls back to an empty ExtId and
        // the request is made with it.
        val extId = getExtId()
        return when (val application = applicationUseCase.getApplication(extId = extId)) {
            is Either.Right -> Either.Right(application.value.applicationStatus.status == -1)
            is Either.Left -> application
        }
    }

    suspend fun getDocumentData(
        application: Entity,
        expanded: Boolean,
        listEntity: ArrayList<Entity>,
        applicationsData: List<ApplicationsItem>,
    ): Either<Failure, ArrayList<Entity>> {

        // The row must be an ApplicationHistory, or the cast throws. Rows are matched on the
        // item's agreementExtId, but the item's own extId is used for the request. With no match,
        // the list comes back untouched and nothing toggles.
        val applicationItem = applicationsData.firstOrNull { it.agreementExtId == (application as ApplicationHistory).extId }
            ?: return Either.Right(listEntity)

        return when (val result = applicationUseCase.getApplication(extId = ExtId(applicationItem.extId))) {
            is Either.Right -> {
                // These two flags decide, in addEntities, which credit-bureau consent document is
                // listed, if any.
                val isConsentCh = result.value.applicationRoot.isConsentCh
                val isConsentChCa = result.value.applicationRoot.isConsentChCa
                getAgreement(
                    application = application,
                    expanded = expanded,
                    listEntity = listEntity,
                    isConsentCh = isConsentCh,
                    isConsentCHCA = isConsentChCa,
                )
            }
            is Either.Left -> result
        }
    }

    /**
     * Toggles a nested row, such as the documents group, using only the data already in the list,
     * so the result is always Right.
     */
    fun getDocumentsData(entity: Entity, listEntity: ArrayList<Entity>): Either<Failure, ArrayList<Entity>> {
        return expandSwitcher(entity = entity, listEntity = listEntity).right()
    }

    suspend fun onDocumentClick(document: ApplicationHistoryDocument): Either<Failure, Unit> {
        // Only DocumentHistory rows are expected here; any other ApplicationHistoryDocument makes
        // the cast throw.
        val documentHistory = document as DocumentHistory
        // Paid-service documents are addressed by the paid-services uuid. All others are addressed
        // by pdfBase, extId and template.
        val pdfData = if (documentHistory.isPaidServicesDocType) {
            PdfDataArg(
                paidServicesArg = PaidServicesArg(
                    uuid = documentHistory.uuid,
                    template = documentHistory.pdfType,
                )
            )
        } else {
            PdfDataArg(
                base = documentHistory.pdfBase,
                extId = documentHistory.extId,
                template = documentHistory.pdfType
            )
        }
        // The PDF arguments are only saved to the cache, and the method then returns Unit.
        cacheDataUseCase.savePdfData(data = pdfData)
        return Unit.right()
    }

    suspend fun getApplications(): Either<Failure, List<ApplicationsItem>> {
        val token = getToken()
        return applicationsUseCase.getApplications(token)
    }

    suspend fun getAppHistory(checkCache: Boolean): Either<Failure, List<Entity>> {
        // checkCache is passed straight to the handler, which decides whether cached history may
        // be used.
        return appHistoryHandler.getAppHistory(getToken(), checkCache = checkCache)
    }

    suspend fun checkIsAuthorizedAndTestUser(): Either<Failure, Flow<Boolean>> {
        return moreUseCase.checkIsAuthorizedAndTestUser()
    }

    private suspend fun getAgreement(
        application: Entity,
        expanded: Boolean,
        listEntity: ArrayList<Entity>,
        isConsentCh: Boolean,
        isConsentCHCA: Boolean,
    ): Either<Failure, ArrayList<Entity>> {
        // The agreement is fetched by the history row's extId, with the same token fallback as the
        // other calls.
        return when (val result = appHistoryHandler.getAgreement(getToken(), (application as ApplicationHistory).extId)) {
            is Either.Right -> {
                val data = result.value
                // When expanded is true, the row is filled before it is toggled; when it is false,
                // the row is only toggled.
                val apply = if (expanded) {
                    val fillApplicationParameter = createFillAppParameter(data, application)
                    val fillApplication = fillApplication(
                        parameter = fillApplicationParameter,
                        isConsentCh = isConsentCh,
                        isConsentCHCA = isConsentCHCA,
                    )
                    // fillApplication returns the same object it was given, so this writes the row
                    // back into its own slot. The row must already be in listEntity, since indexOf
                    // returns -1 otherwise and the set call throws.
                    listEntity[listEntity.indexOf(application)] = fillApplication
                    expandSwitcher(entity = fillApplication, listEntity = listEntity)
                } else expandSwitcher(entity = application, listEntity = listEntity)
                Either.Right(apply)
            }
            is Either.Left -> result
        }
    }

    private suspend fun getToken(): String {
        // A token failure is not reported: the method falls back to an empty string, and the
        // callers still make their requests.
        return when (val result = userDataUseCase.getToken()) {
            is Either.Right -> result.value.value
            is Either.Left -> ""
        }
    }

    private suspend fun getExtId(): ExtId {
        return when (val result = userDataUseCase.getExtId()) {
            is Either.Right -> result.value
            is Either.Left -> ExtId("")
        }
    }

    private fun fillApplication(
        parameter: FillApplicationParameter,
        isConsentCh: Boolean,
        isConsentCHCA: Boolean,
    ): ApplicationHistory {
        // The documents are built only while the row has no children, so expanding it again does
        // not add them twice. children must be non-null here.
        if (parameter.applicationItem.children!!.isEmpty()) {
            val applicationDocuments = ApplicationHistoryDocuments(
                title = APPLICATION_DOCUMENT_TITLE,
            ).apply {
                children = arrayListOf()
            }
            applicationDocuments.children!!.add(
                ApplicationHistoryHint(
                    title = CLICK_LINK_FOR_VIEW
                )
            )
            // The fixed entries come first, in this order: hint, application, agreement.
            // Prolongations follow, then the conditional documents from addEntities.
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = APPLICATION,
                    pdfType = "loan_request_signed",
                    extId = parameter.extId,
                )
            )
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = AGREEMENT,
                    pdfType = "individual_conditions_PDL_for_cards_signed",
                    extId = parameter.extId,
                )
            )

            // Picks the amountBody of the prolongation with the latest dtStart. With prolongations
            // starting at A and then B, B's amountBody wins. With no prolongations, the already
            // rounded agreement amount is used.
            val lastProlongationSum = parameter.prolongations.sortedByDescending { it.dtStart }.firstOrNull()?.amountBody ?: parameter.amount
            // Each prolongation adds one document, named with its start date turned from
            // year-month-day into day-month-year. The entry is keyed by the prolongation's own
            // extId and takes "prolongation" as the fourth positional argument.
            parameter.prolongations.forEach { prolongation ->

                applicationDocuments.children!!.add(
                    DocumentHistory(
                        format(contextProvider.getContext().getString(R.string.prolongation_info, formatDateYmdToDmy(prolongation.dtStart))),
                        "agreement_paid_services_signed",
                        prolongation.extId,
                        "prolongation"
                    )
                )
            }

            addEntities(
                parameter = parameter,
                lastProlongationSum = lastProlongationSum,
                applicationDocuments = applicationDocuments,
                isConsentCh = isConsentCh,
                isConsentCHCA = isConsentCHCA,
            )
        }
        return parameter.applicationItem
    }

    /**
     * Appends the conditional documents and sets the row's children and date. The returned list is
     * the documents group's own children list.
     */
    private fun addEntities(
        parameter: FillApplicationParameter,
        lastProlongationSum: String,
        applicationDocuments: ApplicationHistoryDocuments,
        isConsentCh: Boolean,
        isConsentCHCA: Boolean,
    ): MutableList<Entity> {
        if (parameter.amicableAgreement) applicationDocuments.children!!.add(
            DocumentHistory(
                name = EXECUTION_OF_OBLIGATIONS_REFERENCE_NAME,
                pdfType = "execution_of_obligations_reference",
                extId = parameter.extId,
            )
        )
        // Only the two restructuring agreement types get the refinancing notice.
        if(parameter.type == AgreementType.RESTRUCTURING_120.type || parameter.type == AgreementType.RESTRUCTURING.type) applicationDocuments.children!!.add(
            DocumentHistory(
                name = REFINANCING_NOTICE_SKORFIN_NAME,
                pdfType = "refinancing_notice_skorfin",
                extId = parameter.extId,
            )
        )
        // For example, with amount "10000" and a last prolongation sum of "8000", an ACTIVE or
        // EXPIRED agreement shows "8000", while CLOSED or any other status shows "10000".
        val printAmount = chooseAmount(parameter.amount, lastProlongationSum, parameter.status)
        // This is a string resource id, not text; the screen resolves it later.
        val stringStatus = getStatusDescription(parameter.status)
        val signedDate = formatDateYmdToDmy(parameter.date)
        val properties = ApplicationHistoryProperties(
            amount = printAmount,
            date = signedDate,
            status = stringStatus,
        )
        // Offline projects, and agreements whose addAgreements was null, get only the properties
        // child, and the documents group is not attached. Otherwise the group is attached by
        // reference, so documents added below still show up in it.
        parameter.applicationItem.children = if (parameter.applicationItem.isOfflineProject || !parameter.printDocuments) {
            arrayListOf(properties)
        } else arrayListOf(properties, applicationDocuments)
        parameter.applicationItem.date = parameter.date
        if(parameter.thirdPartyAgreementItem.needDisplay) applicationDocuments.children!!.add(
            DocumentHistory(
                name = THIRD_PARTY_TEXT,
                pdfType = parameter.thirdPartyAgreementItem.templatePdf,
                extId = parameter.thirdPartyAgreementItem.extId,
            )
        )
        // The schedule entry has no pdfType. It is marked by pdfBase and keyed by scheduleExtId.
        if(!parameter.scheduleExtId.isNullOrEmpty()) {
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = SCHEDULE_PAYMENT,
                    pdfType = "",
                    extId = parameter.scheduleExtId,
                    pdfBase = "paymentSchedule"
                )
            )
        }
        // The three consent checks rule each other out, so at most one consent document is added,
        // and none when both flags are false. The name depends on which flags are set.
        if (isConsentCh && isConsentCHCA){
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.consent_receive_credit_report),
                    pdfType = "agreement_credit_bureau",
                    extId = parameter.extId,
                )
            )
        }
        if (isConsentCh && !isConsentCHCA) {
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.consent_receive_credit_report),
                    pdfType = "agreement_credit_bureau",
                    extId = parameter.extId,
                )
            )
        }
        if (!isConsentCh && isConsentCHCA) {
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.consent_receive_credit_report_ki_ka),
                    pdfType = "agreement_credit_bureau",
                    extId = parameter.extId,
                )
            )
        }
        if(parameter.debtLoadExceedNotification) applicationDocuments.children!!.add(
            DocumentHistory(
                name = DEBT_LOAD_EXCEED_NOTIFICATION_NAME,
                pdfType = "debt_load_exceed_notification",
                extId = parameter.extId,
            )
        )
        // Only the first item of type "insurance" is checked. The four insurance documents are
        // added only when its insurer is "21_century".
        val insurance = parameter.paidServices.items.firstOrNull { it.type == "insurance" }
        if(insurance?.insurer == "21_century") {
            // Every paid-service entry sets isPaidServicesDocType and uuid, so onDocumentClick
            // builds PaidServicesArg for it and not a base/extId request.
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.agreement_paid_services_signed),
                    pdfType = "agreement_paid_services",
                    uuid = parameter.paidServices.uuid,
                    isPaidServicesDocType = true,
                )
            )
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.application_for_insurance),
                    pdfType = "application_for_insurance",
                    uuid = parameter.paidServices.uuid,
                    isPaidServicesDocType = true,
                )
            )
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.key_info_document),
                    pdfType = "key_information",
                    uuid = parameter.paidServices.uuid,
                    isPaidServicesDocType = true,
                )
            )
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.insurance_policy),
                    pdfType = "insurance_policy",
                    uuid = parameter.paidServices.uuid,
                    isPaidServicesDocType = true,
                )
            )
        }
        // Any paid service at all, whatever its type, adds the application for additional
        // services.
        if (parameter.paidServices.items.isNotEmpty() == true) {
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.application_for_provision_dvou),
                    pdfType = "paid_services_application",
                    uuid = parameter.paidServices.uuid,
                    isPaidServicesDocType = true,
                )
            )
        }
        // A chargeback service adds its certificate and its consent, as a pair.
        if(parameter.paidServices.items.any { it.type == "chargeback" }) {
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.charge_certificate_name),
                    pdfType = "certificate_chargeback",
                    uuid = parameter.paidServices.uuid,
                    isPaidServicesDocType = true,
                )
            )
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.charge_agreement_name),
                    pdfType = "consent_chargeback",
                    uuid = parameter.paidServices.uuid,
                    isPaidServicesDocType = true,
                )
            )
        }
        // A call4life service likewise adds its certificate and its consent, as a pair.
        if(parameter.paidServices.items.any { it.type == "call4life" }) {
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.doctor_certificate_name),
                    pdfType = "certificate_call4life",
                    uuid = parameter.paidServices.uuid,
                    isPaidServicesDocType = true,
                )
            )
            applicationDocuments.children!!.add(
                DocumentHistory(
                    name = contextProvider.getString(R.string.doctor_agreement_name),
                    pdfType = "consent_call4life",
                    uuid = parameter.paidServices.uuid,
                    isPaidServicesDocType = true,
                )
            )
        }
        return applicationDocuments.children!!
    }

    /**
     * ACTIVE and EXPIRED show the latest prolongation's body, while CLOSED and unknown statuses
     * show the original amount.
     */
    private fun chooseAmount(amount: String, lastProlongationSum: String, status: Int): String {
        return when (status) {
            AgreementStatus.ACTIVE.type -> lastProlongationSum
            AgreementStatus.CLOSED.type -> amount
            AgreementStatus.EXPIRED.type -> lastProlongationSum
            else -> amount
        }
    }

    /**
     * Unknown status values map to R.string.error.
     */
    private fun getStatusDescription(status: Int): Int {
        return when (status) {
            AgreementStatus.ACTIVE.type -> R.string.active
            AgreementStatus.CLOSED.type -> R.string.closed
            AgreementStatus.EXPIRED.type -> R.string.expired
            else -> R.string.error
        }
    }

    /**
     * Создание обьекта для заполнения заявки
     * @param agreementData обьект полученный с сервера
     * @param applicationItem обьект взятый из списка по позиции в списке
     * @return обьект для заполнения
     */
    private fun createFillAppParameter(
        agreementData: AgreementData,
        applicationItem: ApplicationHistory,
    ): FillApplicationParameter {
        // printDocuments is true whenever addAgreements is non-null. isSetAddFee needs
        // addAgreements to be an AddAgreements with a non-empty extId. The amount is rounded here,
        // before it reaches chooseAmount.
        return agreementData.run {
            FillApplicationParameter(
                applicationItem = applicationItem,
                date = dtStart,
                extId = applicationItem.extId,
                amount = amountBody.roundCurrency(),
                status = repaymentStatus,
                prolongations = prolongationList,
                printDocuments = addAgreements != null,
                amicableAgreement = amicableAgreement,
                type = type,
                thirdPartyAgreementItem = AppHistoryHandler.checkThirdPartyConditions(agreementData),
                templatePdf = this.pdfAvailable,
                scheduleExtId = this.paymentScheduleMain,
                showInsurance21Century = this.paidServices.items.firstOrNull { it.type == "insurance" }?.insurer == "21_century",
                isSetAddFee = (this.addAgreements as? AddAgreements)?.extId?.isNotEmpty() == true,
                ispdlAddAgreement = with(LoanInstallmentUseCase) { agreementData.hasAddAgreements() },
                debtLoadExceedNotification = this.debtLoadExceedNotification,
                paidServices = this.paidServices
            )
        }
    }

    /**
     * A row whose children list is empty is a leaf, so the list comes back unchanged. children
     * must be non-null, or the !! throws.
     */
    private fun expandSwitcher(
        entity: Entity,
        listEntity: ArrayList<Entity>,
    ): ArrayList<Entity> {
        return if (entity.children!!.isNotEmpty()) {
            if (entity.expanded) {
                collapse(entity = entity, listEntity = listEntity)
            } else {
                expand(entity = entity, listEntity = listEntity)
            }
        } else listEntity
    }

    /**
     * Each child is collapsed first, which removes its own descendants, and is then removed from
     * the slot just after the parent. Each removal shifts the next child into that slot. For
     * example, [A, p, d, x] with A expanded becomes [A, d, x] and then [A, x].
     */
    private fun collapse(
        entity: Entity,
        listEntity: ArrayList<Entity>,
    ): ArrayList<Entity> {
        if (entity.expanded) {
            modifyChildren(children = entity.children) { _, children ->
                collapse(entity = children, listEntity = listEntity)
                // The index is looked up again on every pass, so removals above this row, done by
                // the recursive call, are already taken into account.
                listEntity.removeAt(listEntity.indexOf(entity) + POSITION_CHILDREN)
            }
            entity.expanded = false
        }
        return listEntity
    }

    /**
     * Child i goes to the parent's index plus 1 plus i, so it keeps its order. For example, A at 0
     * with children p and d gives [A, p, d, ...]. Only direct children are inserted; nested groups
     * stay folded until toggled.
     */
    private fun expand(
        entity: Entity,
        listEntity: ArrayList<Entity>,
    ): ArrayList<Entity> {
        modifyChildren(children = entity.children) { index, children ->
            listEntity.add(listEntity.indexOf(entity) + POSITION_CHILDREN + index, children)
        }
        entity.expanded = true
        return listEntity
    }

    private fun modifyChildren(
        children: ArrayList<Entity>?,
        function: (Int, Entity) -> Unit,
    ) {
        // A null children list does nothing. The index passed on is found with indexOf on the
        // children list.
        children?.forEach { childrenItem ->
            function.invoke(children.indexOf(childrenItem), childrenItem)
        }
    }

    /**
     * These texts are used as visible titles and document names in the history list.
     */
    private companion object {

        //Title
        private const val APPLICATION_DOCUMENT_TITLE = "Документы по займу"

        //Click_link_for_show
        private const val CLICK_LINK_FOR_VIEW = "Для просмотра кликните по ссылке"

        //Application
        private const val APPLICATION = "Заявка на займ"

        //AGREEMENT
        private const val AGREEMENT = "Договор займа"

        //EXECUTION_OF_OBLIGATIONS_REFERENCE
        private const val EXECUTION_OF_OBLIGATIONS_REFERENCE_NAME = "Справка об исполнении обязательств"

        //REFINANCING_NOTICE_SKORFIN
        private const val REFINANCING_NOTICE_SKORFIN_NAME = "Уведомление о произведении рефинансирования"

        //DEBT_LOAD_EXCEED_NOTIFICATION
        private const val DEBT_LOAD_EXCEED_NOTIFICATION_NAME = "Уведомление о ПДН"

        private const val SCHEDULE_PAYMENT = "График платежей"

        /**
         * Children start one slot after their parent; both expand and collapse depend on this
         * offset.
         */
        private const val POSITION_CHILDREN = 1

        private const val NOTIFICATION_REFUSAL_DVOU = "Уведомление в соответствии с изменением Федерального закона «О потребительском кредите (займе)» от 21.12.2013 № 353 - ФЗ"

        private const val SERVICES_WITHDRAW_NOTIFY = "ds_services_withdraw_notify"

        private const val THIRD_PARTY_TEXT = "Соглашения о взаимодействии с третьими лицами"

        private const val APPLICATION_PROVISION_DVOU = "Заявление о предоставлении дополнительных услуг"

    }

}
