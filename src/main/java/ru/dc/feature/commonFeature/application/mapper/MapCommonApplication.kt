/*
 * Converts a nullable network response describing a copied application into a fully populated
 * ApplicationData domain model. A single stateless function reads the flat response fields and its
 * nested parts (client, card, guarantors, addresses, preApprove, prefilledIncome) and distributes
 * them across nine domain objects. Each missing value is replaced with a neutral default, so
 * callers receive non-null fields except preApprove status. No call order or shared state is
 * involved, and the same response always yields the same result.
 */
package ru.dc.feature.commonFeature.application.mapper

import ru.dc.models.application.Address
import ru.dc.models.application.AddressReg
import ru.dc.models.application.ApplicationData
import ru.dc.models.application.ApplicationRoot
import ru.dc.models.application.ApplicationStatus
import ru.dc.models.application.ApplicationUser
import ru.dc.models.application.Card
import ru.dc.models.application.Guarantor
import ru.dc.models.application.PreApprove
import ru.dc.models.application.PrefilledIncome
import ru.dc.models.application.Work
import ru.dc.network.response.copyLastApplication.ApplicationDataResponse

/**
 * Stateless singleton, so the mapper can be called from anywhere without construction or lifecycle
 * concerns.
 */
object MapCommonApplication {

    /**
     * Uses with(response) so each field reads as this.x on the response. The defaults are usually
     * empty string, false, 0 or 0.0, with these exceptions: moneyChannelId falls back to 1, status
     * falls back to -1, and preApprove status is passed through as-is and may remain null. Several
     * source fields are copied into more than one target. issuedDate, issuedBy, issuedSubdivision,
     * livingByRegAddress, isUnemployed and incomePerMonth feed both ApplicationRoot and
     * ApplicationUser, and positionName feeds both ApplicationRoot and Work, so changing one
     * default means checking every copy.
     */
    fun mapApplicationDataResponse(response: ApplicationDataResponse): ApplicationData = with(response) {

        ApplicationData(
            applicationRoot = ApplicationRoot(
                hasOpenedCredits = this.hasOpenedCredits ?: false,
                smsCode = this.smsCode ?: "",
                moneyChannelId = this.moneyChannelId ?: 1,
                number = this.number ?: "",
                officeId = this.officeId ?: "",
                amountPayMonthlyCredits = this.amountPayMonthlyCredits ?: 0,
                isUnemployed = this.isUnemployed ?: false,
                yandexMoneyAccount = this.yandexMoneyAccount ?: "",
                issuedSubdivision = this.issuedSubdivision ?: "",
                photoPassport = this.photoPassport ?: "",
                period = this.period ?: 0,
                incomePerMonth = this.incomePerMonth ?: 0,
                amountTotalOtherObligations = this.amountTotalOtherObligations ?: 0.0,
                issuedDate = this.issuedDate ?: "",
                photoPassportReg = this.photoPassportReg ?: "",
                issuedBy = this.issuedBy ?: "",
                positionName = this.positionName ?: "",
                promoCode = this.promoCode ?: "",
                amount = this.amount ?: 0.0,
                amountPayMonthlyLoans = this.amountPayMonthlyLoans ?: 0,
                loanPurposeTypeId = this.loanPurposeTypeId ?: "",
                livingByRegAddress = this.livingByRegAddress ?: false,
                series = this.series ?: "",
                photoWithCode = this.photoWithCode ?: "",
                hasOpenedLoans = this.hasOpenedLoans ?: false,
                code = this.code ?: "",
                actual = this.actual ?: false,
                approvedOffer = this.approvedOffer ?: false,
                agreedWithBki = this.agreedWithBki ?: false,
                companyExtId = this.companyExtId ?: "",
                hasRsa = this.hasRsa ?: false,
                prefilledIncome = PrefilledIncome(total = this.prefilledIncome?.total ?: 0.0),
                rsaSignedAt = this.client?.rsaSignedAt ?: "",
                isConsentCh = this.isConsentCH ?: false,
                isConsentChCa = this.isConsentCHCA ?: false,
                agreedWithDdo = this.agreedWithDdo ?: false,
            ),
            applicationStatus = ApplicationStatus(
                saleType = this.saleType ?: 0,
                confirmed = this.confirmed ?: false,
                extId = this.extId ?: "",
                status = this.status ?: -1,
                createdAt = this.createdAt ?: "",
                agreementExtId = this.agreementExtId ?: "",
                confirmedAt = this.confirmedAt ?: "",
                preApprove = PreApprove(
                    status = this.preApprove?.status,
                    amount = this.preApprove?.amount ?: "",
                    photoAttachmentRequired = this.preApprove?.photoAttachmentRequired ?: false
                )
            ),
            card = Card(
                extId = this.card?.extId ?: "",
                clientExtId = this.card?.clientExtId ?: "",
                cardSynonym = this.card?.cardSynonym ?: "",
                cardNumber = this.card?.cardNumber ?: "",
                cardMonth = this.card?.cardMonth ?: "",
                cardYear = this.card?.cardYear ?: "",
                cardBic = this.card?.cardBic ?: ""
            ),
            guarantorIncome = Guarantor(
                phone = this.guarantorIncome?.phone ?: "",
                extId = this.guarantorIncome?.extId ?: "",
                fio = this.guarantorIncome?.fio ?: ""
            ),
            guarantorResidence = Guarantor(
                phone = this.guarantorResidence?.phone ?: "",
                extId = this.guarantorResidence?.extId ?: "",
                fio = this.guarantorResidence?.fio ?: ""
            ),
            address = Address(
                zip = this.addressReg?.zip ?: "",
                area = this.addressReg?.area ?: "",
                city = this.addressReg?.city ?: "",
                street = this.addressReg?.street ?: "",
                flat = this.addressReg?.flat ?: "",
                block = this.addressReg?.block ?: "",
                region = this.addressReg?.region ?: "",
                house = this.addressReg?.house ?: "",
                regDate = this.addressReg?.regDate ?: "",
                settlement = this.addressReg?.settlement ?: ""
            ),
            addressReg = AddressReg(
                zip = this.addressAct?.zip ?: "",
                area = this.addressAct?.area ?: "",
                city = this.addressAct?.city ?: "",
                street = this.addressAct?.street ?: "",
                flat = this.addressAct?.flat ?: "",
                block = this.addressAct?.block ?: "",
                region = this.addressAct?.region ?: "",
                house = this.addressAct?.house ?: "",
                settlement = this.addressAct?.settlement ?: ""
            ),
            applicationUser = ApplicationUser(
                token = this.client?.token ?: "",
                firstName = this.firstName ?: "",
                middleName = this.middleName ?: "",
                lastName = this.lastName ?: "",
                birthDate = this.birthDate ?: "",
                gender = this.gender ?: 0,
                phone = this.phone ?: "",
                email = this.email ?: "",
                skype = this.skype ?: "",
                isPensioner = this.isPensioner ?: false,
                birthPlace = this.birthPlace ?: "",
                educationTypeId = this.educationTypeId ?: "",
                familyStatusTypeId = this.familyStatusTypeId ?: "",
                passportNumber = (this.series ?: "") + (this.number ?: ""),
                issuedDate = this.issuedDate ?: "",
                issuedBy = this.issuedBy ?: "",
                issuedSubdivision = this.issuedSubdivision ?: "",
                livingByRegAddress = this.livingByRegAddress ?: false,
                snils = this.snils ?: "",
                isUnemployed = this.isUnemployed ?: false,
                incomePerMonth = (this.incomePerMonth ?: 0).toString()
            ),
            work = Work(
                workLengthLastTypeId = this.workLengthLastTypeId ?: "",
                workName = this.workName ?: "",
                workAddress = this.workAddress ?: "",
                phoneWork = this.phoneWork ?: "",
                positionName = this.positionName ?: ""
            ),
        )
    }
}
