/*
 * Resolves the current company in two steps: it reads cached data to get the company ext id of the
 * last application, then asks the handler for the matching company.
 */
package ru.dc.feature.commonFeature.companies.usecase

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.companies.handler.CompaniesHandler
import ru.dc.feature.loanRepeater.model.data.Company
import ru.dc.network.request.CompanyId

class CompaniesUseCase @Inject constructor(
    private val companiesHandler: CompaniesHandler,
    private val cacheDataUseCase: CacheDataUseCase
) {

    /**
     * Inside either, each bind stops at the first Left, so a cache failure returns before the
     * handler or API is called.
     */
    suspend fun getCompany(): Either<Failure, Company> = either {
        val companyId = getCompanyId().bind()

        companiesHandler.getCompanyById(companyId).bind()
    }

    private suspend fun getCompanyId(): Either<Failure, CompanyId> {
        return either {
            val cacheData = cacheDataUseCase.getCacheData().bind()
            CompanyId(cacheData.copyLastApplicationData.applicationRoot.companyExtId)
        }
    }
}
