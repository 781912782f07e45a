/*
 * Builds TaxIdRepoImpl objects from a TaxIdApi and a TaxIdMapper. Dagger obtains the factory
 * through create(). Each get() reads both providers and passes the results to newInstance, which
 * calls the constructor directly. Callers that already hold both dependencies can call newInstance
 * without the providers.
 */
package ru.dc.feature.commonFeature.taxId.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.taxId.mapper.TaxIdMapper;
import ru.dc.network.api.registration.TaxIdApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxIdRepoImpl_Factory implements Factory<TaxIdRepoImpl> {
  private final Provider<TaxIdApi> apiProvider;

  private final Provider<TaxIdMapper> mapperProvider;

  public TaxIdRepoImpl_Factory(Provider<TaxIdApi> apiProvider,
      Provider<TaxIdMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TaxIdRepoImpl get() {
    // Nothing is cached here, so every call yields a separate repository object.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static TaxIdRepoImpl_Factory create(Provider<TaxIdApi> apiProvider,
      Provider<TaxIdMapper> mapperProvider) {
    return new TaxIdRepoImpl_Factory(apiProvider, mapperProvider);
  }

  public static TaxIdRepoImpl newInstance(TaxIdApi api, TaxIdMapper mapper) {
    return new TaxIdRepoImpl(api, mapper);
  }
}
