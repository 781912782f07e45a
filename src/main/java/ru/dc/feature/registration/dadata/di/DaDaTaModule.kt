/*
 * Dagger module that builds the use case by calling its constructor with the handler Dagger
 * supplies; with no scope annotation, each injection gets a new instance.
 */
package ru.dc.feature.registration.dadata.di

import dagger.Module
import dagger.Provides
import ru.dc.feature.registration.dadata.handler.DaDaTaHandler
import ru.dc.feature.registration.dadata.usecase.DaDaTaUseCase

@Module
class DaDaTaModule {
        @Provides
        fun provideDaDaTaUseCase(daTaHandler: DaDaTaHandler): DaDaTaUseCase {
            return DaDaTaUseCase(daTaHandler)
        }
}
