/*
 * Turns the income threshold response into IncomeThresholdData holding the threshold as a Double.
 * Any exception thrown during the conversion becomes a SafeMapperError Left.
 */
package ru.dc.feature.registration.thirdStep.mappers

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.error.SafeMapperError
import ru.dc.feature.registration.thirdStep.model.IncomeThresholdData
import ru.dc.network.response.IncomeThresholdResponse

class IncomeThresholdMappers @Inject constructor(

) : MapperExt<IncomeThresholdResponse, IncomeThresholdData> {

    override fun map(target: IncomeThresholdResponse): Either<Failure, IncomeThresholdData> {
        return Either.catch {
            val data = target.data
            if (data != null)
                data.toDouble().let {
                    IncomeThresholdData(
                        data = it
                    )
                }
            else IncomeThresholdData()
        }.mapLeft { throwable ->
            SafeMapperError(throwable)
        }
    }
}
