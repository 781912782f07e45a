/*
 * Binds ApplicationsRepoImpl as the ApplicationsRepo implementation in components that install
 * this module, which feeds the handler provider.
 */
package ru.dc.feature.commonFeature.applications.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.applications.repository.ApplicationsRepo
import ru.dc.feature.commonFeature.applications.repository.ApplicationsRepoImpl

@Module
interface ApplicationsRepoModule {
    @Binds
    fun bindApplicationsRepo(repository: ApplicationsRepoImpl): ApplicationsRepo
}
