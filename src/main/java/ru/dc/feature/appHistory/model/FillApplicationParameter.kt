/*
 * Bundles the inputs for filling in one application history item: the ApplicationHistory source,
 * its display strings, status and type codes, prolongations, third-party agreement details and
 * Boolean flags for documents, insurance, fees and notifications. Every value must be passed
 * except paidServices, which defaults to PaidServices(). type and scheduleExtId may be null. Here
 * templatePdf is a Boolean, while ThirdPartyAgreementItem.templatePdf is a String.
 */
package ru.dc.feature.appHistory.model

import ru.dc.feature.appHistory.model.data.ApplicationHistory
import ru.dc.feature.commonFeature.lastActiveAgreement.model.PaidServices
import ru.dc.feature.commonFeature.lastActiveAgreement.model.Prolongation

data class FillApplicationParameter(
    val applicationItem: ApplicationHistory,
    val date: String,
    val extId: String,
    val amount: String,
    val status: Int,
    val prolongations: List<Prolongation>,
    val templatePdf: Boolean,
    val amicableAgreement: Boolean,
    val type: Int?,
    val thirdPartyAgreementItem: ThirdPartyAgreementItem,
    val printDocuments: Boolean,
    val scheduleExtId: String?,
    val showInsurance21Century: Boolean,
    val isSetAddFee: Boolean,
    val ispdlAddAgreement: Boolean,
    val debtLoadExceedNotification: Boolean,
    val paidServices: PaidServices = PaidServices()
)
