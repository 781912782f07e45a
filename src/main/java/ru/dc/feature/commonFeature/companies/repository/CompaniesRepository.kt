package ru.dc.feature.commonFeature.companies.repository

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.network.response.CompaniesDataResponse

/**
 *  Работа с данными о компаниях
 */
interface CompaniesRepository {
    /**
     * Получение списка компаний
     */
    suspend fun getCompanyById(): Either<Failure, List<CompaniesDataResponse>>
}
