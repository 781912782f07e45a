/*
 * Dagger module that supplies SplashHandlerImpl wherever SplashHandler is requested.
 */
package ru.dc.feature.splashScreen.di

import dagger.Binds
import dagger.Module

import ru.dc.feature.splashScreen.handler.SplashHandler
import ru.dc.feature.splashScreen.handler.SplashHandlerImpl

@Module
interface SplashHandlerModule {

    @Binds
    fun bindSplashHandler(handler: SplashHandlerImpl): SplashHandler
}
