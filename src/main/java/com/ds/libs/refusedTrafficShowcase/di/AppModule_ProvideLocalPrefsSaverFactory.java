/*
 * Supplies a `LocalPrefsSaver` by passing a `Context` to `AppModule.provideLocalPrefsSaver`.
 * Callers can go through the `Factory` instance or call the static method directly, as the
 * component does.
 */
package com.ds.libs.refusedTrafficShowcase.di;

import android.content.Context;

import com.ds.libs.refusedTrafficShowcase.data.LocalPrefsSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocalPrefsSaverFactory implements Factory<LocalPrefsSaver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideLocalPrefsSaverFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalPrefsSaver get() {
    // Nothing is cached here: each call asks the context provider again and gets a new result from
    // the module.
    return provideLocalPrefsSaver(module, contextProvider.get());
  }

  public static AppModule_ProvideLocalPrefsSaverFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLocalPrefsSaverFactory(module, contextProvider);
  }

  public static LocalPrefsSaver provideLocalPrefsSaver(AppModule instance, Context context) {
    // Throws a NullPointerException if the module method returns null, so a null saver never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPrefsSaver(context));
  }
}
