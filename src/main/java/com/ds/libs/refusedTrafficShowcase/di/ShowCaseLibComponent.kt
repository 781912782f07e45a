/*
 * Singleton Dagger component that joins the app, network, use-case and repository modules. Its
 * Builder needs a Context through context() before build(). That Context is what AppModule uses to
 * create LocalPrefsSaver.
 */
package com.ds.libs.refusedTrafficShowcase.di

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.ds.libs.refusedTrafficShowcase.ShowCaseInitializer

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        RetrofitModule::class,
        ShowCaseUseCaseModule::class,
        ShowCaseRepoModule::class
    ]
)
interface ShowCaseLibComponent : AndroidInjector<AppCompatActivity> {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        fun build(): ShowCaseLibComponent
    }

    /**
     * Fills the injected members of a ShowCaseInitializer from this graph.
     */
    fun inject(showCaseInitializer: ShowCaseInitializer)
}
