/*
 * Dagger module that binds FourthRegStepHandlerImpl to FourthRegStepHandler, so injecting the
 * interface yields that implementation.
 */
package ru.dc.feature.registration.fourthStep.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.registration.fourthStep.handler.FourthRegStepHandler
import ru.dc.feature.registration.fourthStep.handler.FourthRegStepHandlerImpl

@Module
interface BindFourthRegStepHandlerModule {

    @Binds
    fun bindFourthRegStepHandlerModule(
        fourthRegStepHandler: FourthRegStepHandlerImpl
    ): FourthRegStepHandler
}
