/*
 * Builds the ChangePhoneUseCase by hand from the bound handler and the shared user-data use case.
 */
package ru.dc.feature.changePhone.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.changePhone.handler.ChangePhoneHandler
import ru.dc.feature.changePhone.usecase.ChangePhoneUseCase

@Module
class ChangePhoneModule {

    /**
     * This method has no scope annotation, so each injection gets a new use case instance.
     */
    @Provides
    fun provideChangePhoneUseCase(
        changePhoneHandler: ChangePhoneHandler,
        userDataUseCase: UserDataUseCase
    ): ChangePhoneUseCase {
        return ChangePhoneUseCase(changePhoneHandler, userDataUseCase)
    }
}
