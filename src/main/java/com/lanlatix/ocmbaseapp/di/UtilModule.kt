/*
 * Dagger module that builds the network utilities as component-scoped singletons: a NetworkManager
 * and a NetworkManagerCallBackFlow, each made from the Context, and an ApiCallWrapper that reuses
 * the same NetworkManager instance.
 */
package com.lanlatix.ocmbaseapp.di

import android.content.Context

import com.lanlatix.ocmbaseapp.util.ApiCallWrapper
import com.lanlatix.ocmbaseapp.util.ApiCallWrapperLogger
import com.lanlatix.ocmbaseapp.util.BaseBuildConfig
import com.lanlatix.ocmbaseapp.util.NetworkManager
import com.lanlatix.ocmbaseapp.util.NetworkManagerCallBackFlow

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UtilModule {

    /**
     * Context, BaseBuildConfig and ApiCallWrapperLogger are not provided here, so the component
     * must bind them elsewhere or the graph won't compile.
     */
    @Provides
    @Singleton
    fun provideApiCallWrapper(networkManager: NetworkManager, config: BaseBuildConfig,apiCallWrapperLogger: ApiCallWrapperLogger) : ApiCallWrapper {
        return ApiCallWrapper(networkManager, config,apiCallWrapperLogger)
    }

    @Provides
    @Singleton
    fun provideNetworkManager (context: Context): NetworkManager {
        return NetworkManager(context)
    }

    @Provides
    @Singleton
    fun provideNetworkManagerCallBackFlow (context: Context): NetworkManagerCallBackFlow {
        return NetworkManagerCallBackFlow(context)
    }



}
