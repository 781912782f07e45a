/*
 * Hands Dagger DaDaTaHouseSuggestionsApi objects. The provider kept in the single field supplies a
 * DSApiCallWrapper on each get(), and newInstance wraps it in a new DaDaTaHouseSuggestionsApi.
 */
package ru.dc.network.api.dadata.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class DaDaTaHouseSuggestionsApi_Factory implements Factory<DaDaTaHouseSuggestionsApi> {
  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public DaDaTaHouseSuggestionsApi_Factory(Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public DaDaTaHouseSuggestionsApi get() {
    return newInstance(apiCallWrapperProvider.get());
  }

  /**
   * Static route to the constructor; the provider is passed on as given, without being called.
   */
  public static DaDaTaHouseSuggestionsApi_Factory create(
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new DaDaTaHouseSuggestionsApi_Factory(apiCallWrapperProvider);
  }

  public static DaDaTaHouseSuggestionsApi newInstance(DSApiCallWrapper apiCallWrapper) {
    return new DaDaTaHouseSuggestionsApi(apiCallWrapper);
  }
}
