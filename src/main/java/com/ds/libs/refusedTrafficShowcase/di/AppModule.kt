/*
 * Dagger module that builds a new LocalPrefsSaver for each injection from the component's bound
 * Context.
 */
package com.ds.libs.refusedTrafficShowcase.di

import android.content.Context

import com.ds.libs.refusedTrafficShowcase.data.LocalPrefsSaver

import dagger.Module
import dagger.Provides

@Module
internal class AppModule {
    @Provides
    fun provideLocalPrefsSaver(context: Context) = LocalPrefsSaver(context)
}
