/*
 * Yields DaDaTaStreetSuggestionsApi objects for Dagger. On each get() the stored provider supplies
 * a DSApiCallWrapper, which newInstance passes to the DaDaTaStreetSuggestionsApi constructor.
 */
package ru.dc.network.api.dadata.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class DaDaTaStreetSuggestionsApi_Factory implements Factory<DaDaTaStreetSuggestionsApi> {
  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public DaDaTaStreetSuggestionsApi_Factory(Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public DaDaTaStreetSuggestionsApi get() {
    return newInstance(apiCallWrapperProvider.get());
  }

  public static DaDaTaStreetSuggestionsApi_Factory create(
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new DaDaTaStreetSuggestionsApi_Factory(apiCallWrapperProvider);
  }

  /**
   * Builds directly from a wrapper the caller already holds, skipping the provider entirely.
   */
  public static DaDaTaStreetSuggestionsApi newInstance(DSApiCallWrapper apiCallWrapper) {
    return new DaDaTaStreetSuggestionsApi(apiCallWrapper);
  }
}
