/*
 * Dagger module that satisfies every request for LastActiveApplicationRepo with
 * LastActiveApplicationRepoImpl.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.lastActiveApplication.repository.LastActiveApplicationRepo
import ru.dc.feature.commonFeature.lastActiveApplication.repository.LastActiveApplicationRepoImpl

@Module
interface BindLastActiveApplicationRepoModule {

    //repository
    @Binds
    fun bindLastApplicationRepository(
        repository: LastActiveApplicationRepoImpl
    ): LastActiveApplicationRepo
}
