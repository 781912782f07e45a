/*
 * Converts the nullable network item of an agreement into the non-null AgreementData model in one
 * pass, keeping no state between calls. Scalar fields fall back to empty strings, zero or false.
 * Nested lists go through wrapNullList and are then mapped element by element. Each nested object
 * is handled in one of three ways: kept null when absent, replaced by a default object, or rebuilt
 * with every field defaulted.
 */
package ru.dc.feature.commonFeature.lastActiveAgreement.mapper

import ru.dc.common.mapper.wrapNullList
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AddAgreements
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.model.CurrentRepaymentApp
import ru.dc.feature.commonFeature.lastActiveAgreement.model.DataAgreement
import ru.dc.feature.commonFeature.lastActiveAgreement.model.OverdueNotice
import ru.dc.feature.commonFeature.lastActiveAgreement.model.PaidServices
import ru.dc.feature.commonFeature.lastActiveAgreement.model.PaidServicesItem
import ru.dc.feature.commonFeature.lastActiveAgreement.model.PaymentSchedule
import ru.dc.feature.commonFeature.lastActiveAgreement.model.Prolongation
import ru.dc.feature.commonFeature.lastActiveAgreement.model.Schedule
import ru.dc.feature.commonFeature.lastActiveAgreement.model.Seller
import ru.dc.network.response.lastActiveAgreement.AgreementDataItem

/**
 * This object holds no state. It maps the agreement item of the last-active-agreement and
 * agreement responses into AgreementData.
 */
object MapCommonLastActiveAgreement {

    /**
     * Every absent field gets the model's default ("", 0, 0.0 or false); null entries of the lists
     * are dropped. addAgreements and currentRepaymentApplication stay null when the response has
     * none.
     */
    fun mapLastActiveAgreementResponse(response: AgreementDataItem): AgreementData = with(response) {
        // Most fallbacks are empty or zero, but advance falls back to the string "0.0" rather than
        // to an empty string, so it still parses as a number. For debtAmount, an Int 1500 gives
        // 1500.0, the string "1500.5" gives 1500.5, and "n/a" gives 0.0.
        AgreementData(
            extId = extId.orEmpty(),
            number = number.orEmpty(),
            amount = amount.orEmpty(),
            amountBody = amountBody.orEmpty(),
            amountProc = amountProc.orEmpty(),
            amountFirstPayment = amountFirstPayment.orEmpty(),
            amountBeforeRestructuring = amountBeforeRestructuring.orEmpty(),
            term = term ?: 0,
            gracePeriod = gracePeriod ?: 0,
            dtStart = dtStart.orEmpty(),
            dtEnd = dtEnd.orEmpty(),
            rate = rate.orEmpty(),
            rateYear = rateYear ?: 0.0,
            ratePsk = ratePsk.orEmpty(),
            debtODAmount = debtODAmount.orEmpty(),
            amountProcOverdue = amountProcOverdue.orEmpty(),
            amountProcActual = amountProcActual.orEmpty(),
            graceAmount = graceAmount.orEmpty(),
            graceStartsAt = graceStartsAt.orEmpty(),
            autoRestructuring = autoRestructuring ?: false,
            hasRsa = hasRsa ?: false,
            companyExtId = companyExtId.orEmpty(),
            companyTitle = companyTitle.orEmpty(),
            companyShortTitle = companyShortTitle.orEmpty(),
            rateGraceYear = rateGraceYear.orEmpty(),
            rateDelayYear = rateDelayYear.orEmpty(),
            rateDelay = rateDelay.orEmpty(),
            repaymentStatus = repaymentStatus ?: 0,
            // The serializer decodes a number; a string value is parsed, anything else gives 0.0.
            debtAmount = (debtAmount as? Number)?.toDouble() ?: debtAmount?.toString()?.toDoubleOrNull() ?: 0.0,
            dateGraceEnd = dateGraceEnd.orEmpty(),
            hasGrace = hasGrace ?: false,
            returnTerm = returnTerm ?: 0,
            signOfProlongation = signOfProlongation ?: 0,
            prolongationMinPayment = prolongationMinPayment ?: 0.0f,
            prolongation = prolongation.orEmpty(),
            type = type ?: 0,
            primaryExtId = primaryExtId.orEmpty(),
            basedOnExtId = basedOnExtId.orEmpty(),
            prolongationStep = prolongationStep ?: 0,
            simplifiedProlongationStep = simplifiedProlongationStep ?: 0,
            projectId = projectId.orEmpty(),
            amicableAgreement = amicableAgreement ?: false,
            paymentStep = paymentStep ?: 0,
            pdfAvailable = pdfAvailable ?: false,
            graphStatus = graphStatus ?: 0,
            amountGraph = amountGraph ?: 0.0,
            advance = advance ?: "0.0",
            paymentScheduleMain = paymentScheduleMain.orEmpty(),
            paymentScheduleCurrent = paymentScheduleCurrent.orEmpty(),
            prolongationList = prolongationList.wrapNullList().map {
                // Each prolongation entry is reduced to its id, start and end dates and principal
                // amount, each defaulting to an empty string.
                Prolongation(
                    extId = it.extId.orEmpty(),
                    dtStart = it.dtStart.orEmpty(),
                    dtEnd = it.dtEnd.orEmpty(),
                    amountBody = it.amountBody.orEmpty()
                )
            },
            addAgreements = addAgreements?.let {
                // Rebuilt only when the response has an addAgreements object. Its nested
                // dataAgreement is always created, with an empty policy number and a 0.0 amount
                // when the response lacks it, so readers of AddAgreements need no null check on
                // dataAgreement.
                AddAgreements(
                    extId = it.extId.orEmpty(),
                    status = it.status ?: 0,
                    amount = it.amount ?: 0.0,
                    additionalProductId = it.additionalProductId.orEmpty(),
                    dataAgreement = DataAgreement(
                        insurancePolicyNumber = it.dataAgreement?.insurancePolicyNumber.orEmpty(),
                        insuranceAmount = it.dataAgreement?.insuranceAmount ?: 0.0
                    ),
                    insurer = it.insurer.orEmpty()
                )
            },
            paymentSchedules = paymentSchedules.wrapNullList().map { paymentSchedule ->
                PaymentSchedule(
                    extId = paymentSchedule.extId.orEmpty(),
                    createdAt = paymentSchedule.createdAt.orEmpty(),
                    type = paymentSchedule.type.orEmpty(),
                    status = paymentSchedule.status ?: 0,
                    number = paymentSchedule.number.orEmpty(),
                    schedule = paymentSchedule.schedule.wrapNullList().map {
                        // Every schedule row gets numeric defaults of 0.0 (0 for number) and paid
                        // = false, so an absent row field reads as an unpaid zero. Example: a row
                        // carrying only total 7450.0 maps to body 0.0, empty date, paid false,
                        // total 7450.0, number 0 and zeros for the rest.
                        Schedule(
                            body = it.body ?: 0.0,
                            date = it.date.orEmpty(),
                            paid = it.paid ?: false,
                            total = it.total ?: 0.0,
                            number = it.number ?: 0,
                            overdue = it.overdue ?: 0.0,
                            percents = it.percents ?: 0.0,
                            remainder = it.remainder ?: 0.0
                        )
                    }
                )
            },
            currentRepaymentApplication = currentRepaymentApplication?.let {
                // Like addAgreements, this stays null when absent. When present, its ids, type,
                // status text and timestamps default to empty strings, and status and amount
                // default to zero.
                CurrentRepaymentApp(
                    extId = it.extId.orEmpty(),
                    status = it.status ?: 0,
                    type = it.type.orEmpty(),
                    appStatus = it.appStatus.orEmpty(),
                    amount = it.amount ?: 0.0,
                    agreementExtId = it.agreementExtId.orEmpty(),
                    createdAt = it.createdAt.orEmpty(),
                    updatedAt = it.updatedAt.orEmpty()
                )
            },
            assignmentAgreement = assignmentAgreement.orEmpty(),
            payoutStatus = payoutStatus.orEmpty(),
            overdueNotice = overdueNotice?.let {
                // Unlike the two objects above, a missing overdueNotice becomes OverdueNotice()
                // with that class's defaults, so this field is never null. uuid and createdAt pass
                // through unchanged, and only acceptedAt is defaulted to an empty string.
                OverdueNotice(
                    uuid = it.uuid,
                    createdAt = it.createdAt,
                    acceptedAt = it.acceptedAt.orEmpty()
                )
            } ?: OverdueNotice(),
            debtLoadExceedNotification = debtLoadExceedNotification ?: false,
            paidServices = PaidServices(
                items = paidServices?.items.wrapNullList().map {
                    // PaidServices is always built, even when the response has no paidServices
                    // block; then it gets the mapped items and an empty uuid. Each item's Seller
                    // is also always created, and every seller field falls back to an empty string
                    // when the seller is absent.
                    PaidServicesItem(
                        insurer = it.insurer.orEmpty(),
                        price = it.price ?: 0.0,
                        type = it.type.orEmpty(),
                        uuid = it.uuid.orEmpty(),
                        seller = Seller(
                            fullTitle = it.seller?.fullTitle.orEmpty(),
                            title = it.seller?.title.orEmpty(),
                            email = it.seller?.email.orEmpty(),
                            license = it.seller?.license.orEmpty(),
                            regNumber = it.seller?.regNumber.orEmpty(),
                            taxId = it.seller?.taxId.orEmpty(),
                            uuid = it.seller?.uuid.orEmpty()
                        )
                    )
                },
                uuid = paidServices?.uuid.orEmpty()
            )
        )
    }
}
