/*
 * Supplies DaDaTaSettlementsSuggestionsApi objects to Dagger. get() pulls a DSApiCallWrapper from
 * the one stored provider, and newInstance turns it into a DaDaTaSettlementsSuggestionsApi through
 * its constructor.
 */
package ru.dc.network.api.dadata.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.util.DSApiCallWrapper;

public final class DaDaTaSettlementsSuggestionsApi_Factory implements Factory<DaDaTaSettlementsSuggestionsApi> {
  private final Provider<DSApiCallWrapper> apiCallWrapperProvider;

  public DaDaTaSettlementsSuggestionsApi_Factory(
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    this.apiCallWrapperProvider = apiCallWrapperProvider;
  }

  @Override
  public DaDaTaSettlementsSuggestionsApi get() {
    // A new settlements API is created each call; any exception thrown by the provider passes
    // straight out of get().
    return newInstance(apiCallWrapperProvider.get());
  }

  public static DaDaTaSettlementsSuggestionsApi_Factory create(
      Provider<DSApiCallWrapper> apiCallWrapperProvider) {
    return new DaDaTaSettlementsSuggestionsApi_Factory(apiCallWrapperProvider);
  }

  public static DaDaTaSettlementsSuggestionsApi newInstance(DSApiCallWrapper apiCallWrapper) {
    return new DaDaTaSettlementsSuggestionsApi(apiCallWrapper);
  }
}
