/*
 * Supplies DaDaTaAreaSuggestionsApi objects to Dagger. On each get() the stored provider is asked
 * for a DSApiCallWrapper, and newInstance passes that wrapper to the DaDaTaAreaSuggestionsApi
 * constructor.
 */
package ru.dc.network.api.dadata.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class DaDaTaAreaSuggestionsApi_Factory implements Factory<DaDaTaAreaSuggestionsApi> {
  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public DaDaTaAreaSuggestionsApi_Factory(Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public DaDaTaAreaSuggestionsApi get() {
    // Creates a new DaDaTaAreaSuggestionsApi on every call; whether the calls share one wrapper is
    // up to the provider.
    return newInstance(apiCallWrapperProvider.get());
  }

  public static DaDaTaAreaSuggestionsApi_Factory create(
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new DaDaTaAreaSuggestionsApi_Factory(apiCallWrapperProvider);
  }

  public static DaDaTaAreaSuggestionsApi newInstance(DSApiCallWrapper apiCallWrapper) {
    return new DaDaTaAreaSuggestionsApi(apiCallWrapper);
  }
}
