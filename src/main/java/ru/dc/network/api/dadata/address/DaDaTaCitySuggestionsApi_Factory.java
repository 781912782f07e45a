/*
 * Produces DaDaTaCitySuggestionsApi objects for Dagger. get() takes a DSApiCallWrapper from the
 * stored provider and passes it through newInstance to the DaDaTaCitySuggestionsApi constructor.
 */
package ru.dc.network.api.dadata.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class DaDaTaCitySuggestionsApi_Factory implements Factory<DaDaTaCitySuggestionsApi> {
  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public DaDaTaCitySuggestionsApi_Factory(Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public DaDaTaCitySuggestionsApi get() {
    // Each call yields a separate DaDaTaCitySuggestionsApi, while the wrapper may be new or reused
    // depending on the provider.
    return newInstance(apiCallWrapperProvider.get());
  }

  public static DaDaTaCitySuggestionsApi_Factory create(
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new DaDaTaCitySuggestionsApi_Factory(apiCallWrapperProvider);
  }

  public static DaDaTaCitySuggestionsApi newInstance(DSApiCallWrapper apiCallWrapper) {
    return new DaDaTaCitySuggestionsApi(apiCallWrapper);
  }
}
