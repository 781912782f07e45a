/*
 * Builds the network stack as component singletons: Moshi and an OkHttpClient carrying the auth
 * header feed one Retrofit instance, whose base URL comes from SwitchContourHttpUrl, and that
 * Retrofit creates ContourTestApi.
 */
package com.ds.libs.contour_switcher.di

import android.content.Context
import com.ds.libs.contour_switcher.api.ContourTestApi
import com.ds.libs.contour_switcher.common.AuthHeaderInterceptor
import com.ds.libs.contour_switcher.model.ContourSwitcherAuthHeader
import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl
import com.lanlatix.ocmbaseapp.util.NetworkManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class SwitchContourNetworkModule {

    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        switchContourHttpUrl: SwitchContourHttpUrl
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added, so Gson is tried before
        // Moshi; the base URL is fixed once, when this singleton is built.
        return Retrofit
            .Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(
                with(SwitchContourHttpUrl) {
                    // The with block brings the SwitchContourHttpUrl companion's members into
                    // scope for the schemePlusHost call on the instance and its hostUrl.
                    switchContourHttpUrl.schemePlusHost(switchContourHttpUrl.hostUrl)
                }
            )
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    fun provideContourTestApi(retrofit: Retrofit): ContourTestApi = retrofit.create(ContourTestApi::class.java)

    @Singleton
    @Provides
    fun provideNetworkManager(context: Context): NetworkManager = NetworkManager(context)

    @Provides
    @Singleton
    fun provideOkHttp(contourSwitcherAuthHeader: ContourSwitcherAuthHeader): OkHttpClient {
        // AuthHeaderInterceptor is added as an application interceptor, so it runs once per call,
        // before any redirects or retries.
        return OkHttpClient()
            .newBuilder()
            .addInterceptor(AuthHeaderInterceptor(contourSwitcherAuthHeader))
            .connectTimeout(60, TimeUnit.SECONDS) // set connect timeout for client
            .readTimeout(30, TimeUnit.SECONDS) // set read timeout for client
            .writeTimeout(30, TimeUnit.SECONDS) // set write timeout for client
            .build()
    }

    /**
     * KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes through reflection.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }
}
