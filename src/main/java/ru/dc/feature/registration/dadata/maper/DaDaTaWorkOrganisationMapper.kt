/*
 * Converts a work-organisation response into a list of WorkOrganisation models using its extension
 * helper, rather than plain strings as the other mappers return. Any exception the helper throws
 * is caught and returned as a Left wrapping SafeMapperError. A success yields Right with the list.
 */
package ru.dc.feature.registration.dadata.maper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.registration.dadata.utils.getWorkOrganisationList
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation
import ru.dc.network.response.dadata.workOrganisation.WorkOrganisationResponse

class DaDaTaWorkOrganisationMapper @Inject constructor() : MapperExt<WorkOrganisationResponse, List<WorkOrganisation>> {
    override fun map(target: WorkOrganisationResponse): Either<Failure, List<WorkOrganisation>> = Either.catch {
        target.getWorkOrganisationList()
    }.mapLeft { SafeMapperError(it) }
}
