/*
 * Tells Dagger to satisfy every request for RegFiveStepHandler with RegFiveStepHandlerImpl, which
 * Dagger must be able to construct itself.
 */
package ru.dc.feature.registration.fiveStep.di

import dagger.Binds
import dagger.Module

import ru.dc.feature.registration.fiveStep.handler.RegFiveStepHandler
import ru.dc.feature.registration.fiveStep.handler.RegFiveStepHandlerImpl

@Module
interface BindRegFiveStepHandlerModule {

    @Binds
    fun bindRegFiveStepHandlerModule(regFiveStepHandler: RegFiveStepHandlerImpl): RegFiveStepHandler
}
