/*
 * Implements the repository by delegating straight to the companies API call and returning its
 * Either as is; no id is passed, so the whole list comes back.
 */
package ru.dc.feature.commonFeature.companies.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.network.api.CompaniesApi
import ru.dc.network.response.CompaniesDataResponse

class CompaniesRepositoryImpl @Inject constructor(
    private val companiesApi: CompaniesApi
) : CompaniesRepository {

    override suspend fun getCompanyById(): Either<Failure, List<CompaniesDataResponse>> {
        return companiesApi.execute()
    }
}
