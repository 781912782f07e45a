/*
 * Creates DaDaTaCityRegionSuggestionsApi instances for Dagger. The single stored DSApiCallWrapper
 * provider is queried each time get() runs, and the wrapper it returns goes to newInstance, which
 * calls the constructor.
 */
package ru.dc.network.api.dadata.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class DaDaTaCityRegionSuggestionsApi_Factory implements Factory<DaDaTaCityRegionSuggestionsApi> {
  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  /**
   * Only stores the provider; a null provider is not rejected here and fails later, when get()
   * calls it.
   */
  public DaDaTaCityRegionSuggestionsApi_Factory(Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public DaDaTaCityRegionSuggestionsApi get() {
    return newInstance(apiCallWrapperProvider.get());
  }

  public static DaDaTaCityRegionSuggestionsApi_Factory create(
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new DaDaTaCityRegionSuggestionsApi_Factory(apiCallWrapperProvider);
  }

  /**
   * Lets a caller that already holds a wrapper build the API without going through any provider.
   */
  public static DaDaTaCityRegionSuggestionsApi newInstance(DSApiCallWrapper apiCallWrapper) {
    return new DaDaTaCityRegionSuggestionsApi(apiCallWrapper);
  }
}
