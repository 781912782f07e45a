/*
 * Implements the second-step repository by passing the request straight to the injected API's
 * execute call, with no mapping of its own.
 */
package ru.dc.feature.registration.secondStep.repository

import javax.inject.Inject
import ru.dc.network.api.registration.RegSecondStepApi
import ru.dc.network.request.registration.RegSecondStepRequest

class RegSecondStepRepositoryImpl @Inject constructor(
  private val regSecondStepApi: RegSecondStepApi
) : RegSecondStepRepository {
  /**
   * The return type is inferred from execute and must match the interface's Either.
   */
  override suspend fun registerTwo(
    registerTwoRequest: RegSecondStepRequest
  ) = regSecondStepApi.execute(registerTwoRequest)
}
