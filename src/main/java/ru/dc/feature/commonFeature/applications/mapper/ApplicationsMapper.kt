/*
 * Turns a nullable applications response into a list of ApplicationsItem, fills missing fields
 * with defaults, and wraps any thrown exception as SafeMapperError on the Left.
 */
package ru.dc.feature.commonFeature.applications.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.commonFeature.applications.model.ApplicationsItem
import ru.dc.network.response.applications.ApplicationsResponse

class ApplicationsMapper @Inject constructor() :
    MapperExt<ApplicationsResponse?, List<ApplicationsItem>> {

    override fun map(target: ApplicationsResponse?): Either<Failure, List<ApplicationsItem>> =
        Either.catch {
            // A null response, null data or only-null entries give an empty list. For example, a
            // null status becomes 0 and a null approvedOffer becomes false.
            target?.data?.filterNotNull()
                ?.map { data ->
                    ApplicationsItem(
                        data.extId.orEmpty(),
                        data.approvedOffer ?: false,
                        data.agreementExtId.orEmpty(),
                        data.createdAt.orEmpty(),
                        data.status ?: 0
                    )
                }.orEmpty()
        }.mapLeft { SafeMapperError(it) }
}
