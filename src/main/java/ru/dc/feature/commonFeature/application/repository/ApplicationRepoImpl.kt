/*
 * Implements ApplicationRepo by passing the ExtId straight to ApplicationApi.execute and returning
 * its result as is.
 */
package ru.dc.feature.commonFeature.application.repository

import javax.inject.Inject
import ru.dc.network.api.ApplicationApi
import ru.dc.network.request.ExtId

class ApplicationRepoImpl @Inject constructor(private val applicationApi: ApplicationApi):
    ApplicationRepo {
    override suspend fun getApplication(extId: ExtId) = applicationApi.execute(extId)
}
