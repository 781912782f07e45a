/*
 * Makes DaDaTaRegionSuggestionsApi objects on request for Dagger. get() asks the stored provider
 * for a DSApiCallWrapper and forwards it through newInstance to the DaDaTaRegionSuggestionsApi
 * constructor.
 */
package ru.dc.network.api.dadata.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class DaDaTaRegionSuggestionsApi_Factory implements Factory<DaDaTaRegionSuggestionsApi> {
  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public DaDaTaRegionSuggestionsApi_Factory(Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public DaDaTaRegionSuggestionsApi get() {
    // The provider is resolved on every call, not once at construction, so later calls see
    // whatever the provider returns at that time.
    return newInstance(apiCallWrapperProvider.get());
  }

  public static DaDaTaRegionSuggestionsApi_Factory create(
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new DaDaTaRegionSuggestionsApi_Factory(apiCallWrapperProvider);
  }

  public static DaDaTaRegionSuggestionsApi newInstance(DSApiCallWrapper apiCallWrapper) {
    return new DaDaTaRegionSuggestionsApi(apiCallWrapper);
  }
}
