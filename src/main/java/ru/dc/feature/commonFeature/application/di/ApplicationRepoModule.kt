/*
 * Tells Dagger to supply ApplicationRepoImpl wherever ApplicationRepo is requested, without a
 * provider body.
 */
package ru.dc.feature.commonFeature.application.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.application.repository.ApplicationRepo
import ru.dc.feature.commonFeature.application.repository.ApplicationRepoImpl

@Module
interface ApplicationRepoModule {

    @Binds
    fun bindApplicationRepo(repository: ApplicationRepoImpl): ApplicationRepo
}
