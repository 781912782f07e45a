/*
 * Dagger module for singleton networking objects. One OkHttpClient is shared by the Retrofit
 * instance and by ShowCaseNetworkDataSource. A Moshi built with custom adapters serves as
 * Retrofit's JSON converter. Retrofit's base URL comes from the ShowCaseUrl bound in the graph.
 */
package com.ds.libs.refusedTrafficShowcase.di

import com.ds.libs.refusedTrafficShowcase.data.ShowCaseNetworkDataSource
import com.ds.libs.refusedTrafficShowcase.jsonAdapters.DsAdapter
import com.ds.libs.refusedTrafficShowcase.jsonAdapters.OcmAdapter
import com.ds.libs.refusedTrafficShowcase.model.ShowCaseUrl
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class RetrofitModule {


    /**
     * addLast puts KotlinJsonAdapterFactory after OcmAdapter and DsAdapter, so the custom adapters
     * get first pick of their types and reflection handles the rest.
     */
    @Singleton
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(OcmAdapter())
        .add(DsAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    @Singleton
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        showCaseUrl: ShowCaseUrl
    ): Retrofit = Retrofit.Builder()
        .baseUrl(showCaseUrl.url)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * Allows one minute to connect and thirty seconds each for reads and writes.
     */
    @Singleton
    @Provides
    fun provideOkHttp(): OkHttpClient =
        OkHttpClient()
            .newBuilder()
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

    /**
     * The data source receives the shared OkHttpClient directly, not the Retrofit instance.
     */
    @Singleton
    @Provides
    fun provideShowCaseDataStore(okHttpClient: OkHttpClient) =
        ShowCaseNetworkDataSource(okHttpClient)
}
