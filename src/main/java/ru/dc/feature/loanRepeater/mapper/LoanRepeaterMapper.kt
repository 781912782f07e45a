/*
 * Converts company data from network responses and cached application data into domain and UI
 * models through extension functions in one object. Each null text field of a response becomes an
 * empty string, and a null hidden flag becomes false. Cached data becomes the application summary
 * model, and a Company is cut down to its checkbox fields.
 */
package ru.dc.feature.loanRepeater.mapper

import ru.dc.common.storage.cachedata.CacheData
import ru.dc.common.util.localDateNow
import ru.dc.common.util.withFractionalPartOrNot
import ru.dc.feature.loanRepeater.model.data.Company
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterApplicationUiData
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterCheckBoxCompanyData
import ru.dc.network.response.CompaniesDataResponse

object LoanRepeaterMapper {

    /**
     * Keeps list order and size; an empty list maps to an empty list.
     */
    fun List<CompaniesDataResponse>.companiesResponseToCompany() =
        this.map {
            Company(
                regNo = it.regNo ?: "",
                bankAccount = it.bankAccount ?: "",
                directorCaseR = it.directorCaseR ?: "",
                facsimile = it.facsimile ?: "",
                hidden = it.hidden ?: false,
                director = it.director ?: "",
                typeCaseT = it.typeCaseT ?: "",
                addressLegal = it.addressLegal ?: "",
                title = it.title ?: "",
                type = it.type ?: "",
                bank = it.bank ?: "",
                taxId = it.taxId ?: "",
                correspondentAccount = it.correspondentAccount ?: "",
                titleShort = it.titleShort ?: "",
                extId = it.extId ?: "",
                bic = it.bic ?: "",
                addressActual = it.addressActual ?: "",
            )
        }

    /**
     * The date comes from the clock at call time, not the cache, so the same cache mapped on
     * different days gives different dates.
     */
    fun CacheData.cacheDataToLoanApplicationUiData(
        isHighlightEnabled: Boolean = true,
    ): LoanRepeaterApplicationUiData {
        return LoanRepeaterApplicationUiData(
            sum = applicationData.applicationRoot.amount.withFractionalPartOrNot(),
            applicationDate = localDateNow(),
            cardNumber = applicationData.card.cardSynonym,
            isHighlightEnabled = isHighlightEnabled,
        )
    }

    /**
     * Reads only the receiver Company, despite the name.
     */
    fun Company.cacheDataToLoanCheckBoxUiData(): LoanRepeaterCheckBoxCompanyData {
        return LoanRepeaterCheckBoxCompanyData(
            titleShort = titleShort,
            regNo = regNo,
            taxId = taxId,
        )
    }

}
