/*
 * Builds RegFirstStepRepositoryImpl objects for Dagger from a provider of RegFirstStepApi. create
 * only wraps the provider, and get asks it for an API instance on each call before passing that
 * instance to newInstance.
 */
package ru.dc.feature.registration.firstStep.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.registration.RegFirstStepApi;

public final class RegFirstStepRepositoryImpl_Factory implements Factory<RegFirstStepRepositoryImpl> {
  private final Provider<RegFirstStepApi> regStepOneApiProvider;

  public RegFirstStepRepositoryImpl_Factory(Provider<RegFirstStepApi> regStepOneApiProvider) {
    this.regStepOneApiProvider = regStepOneApiProvider;
  }

  @Override
  public RegFirstStepRepositoryImpl get() {
    // The API is fetched on every call, so the provider decides whether instances are shared.
    return newInstance(regStepOneApiProvider.get());
  }

  public static RegFirstStepRepositoryImpl_Factory create(
      Provider<RegFirstStepApi> regStepOneApiProvider) {
    return new RegFirstStepRepositoryImpl_Factory(regStepOneApiProvider);
  }

  public static RegFirstStepRepositoryImpl newInstance(RegFirstStepApi regStepOneApi) {
    return new RegFirstStepRepositoryImpl(regStepOneApi);
  }
}
