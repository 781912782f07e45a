/*
 * Loads the full company list through the repository and picks the entry whose extId equals the
 * requested id. Repository failures pass through unchanged as Left.
 */
package ru.dc.feature.commonFeature.companies.handler

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.feature.commonFeature.companies.repository.CompaniesRepository
import ru.dc.feature.loanRepeater.mapper.LoanRepeaterMapper
import ru.dc.feature.loanRepeater.model.data.Company
import ru.dc.network.request.CompanyId

class CompaniesHandler @Inject constructor(
    private val companiesRepository: CompaniesRepository
) {

    suspend fun getCompanyById(companyId: CompanyId): Either<Failure, Company> {
        return companiesRepository.getCompanyById().fold(
            {
                it.left()
            },
            { response ->
                val company = with(LoanRepeaterMapper) { response.companiesResponseToCompany() }.find {
                    it.extId == companyId.companyId
                } ?: Company()

                company.right()
            }
        )
    }
}
