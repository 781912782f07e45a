/*
 * Builds DaDaTaAddressApi objects for Dagger out of seven providers, one for each suggestion API
 * type: house, settlements, city region, city, area, region and street. The constructor only
 * stores the providers. Each get() then pulls one object from every provider and hands all seven
 * to newInstance, which calls the DaDaTaAddressApi constructor. The static create method is
 * another route to the factory constructor. newInstance serves callers that already hold the seven
 * objects and do not need providers.
 */
package ru.dc.network.api.dadata.address;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaDaTaAddressApi_Factory implements Factory<DaDaTaAddressApi> {
  /**
   * Providers are stored rather than resolved, so nothing is built until get() runs, and these
   * same seven fields feed every later get() call.
   */
  private final Provider<DaDaTaHouseSuggestionsApi> daTaHouseSuggestionsApiProvider;

  private final Provider<DaDaTaSettlementsSuggestionsApi> daDaTaSettlementsSuggestionsApiProvider;

  private final Provider<DaDaTaCityRegionSuggestionsApi> daDaTaCityRegionSuggestionsApiProvider;

  private final Provider<DaDaTaCitySuggestionsApi> daDaTaCitySuggestionsApiProvider;

  private final Provider<DaDaTaAreaSuggestionsApi> daDaTaAreaSuggestionsApiProvider;

  private final Provider<DaDaTaRegionSuggestionsApi> daTaRegionSuggestionsApiProvider;

  private final Provider<DaDaTaStreetSuggestionsApi> daDaTaStreetSuggestionsApiProvider;

  /**
   * Stores the seven providers without null checks, so a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public DaDaTaAddressApi_Factory(
      Provider<DaDaTaHouseSuggestionsApi> daTaHouseSuggestionsApiProvider,
      Provider<DaDaTaSettlementsSuggestionsApi> daDaTaSettlementsSuggestionsApiProvider,
      Provider<DaDaTaCityRegionSuggestionsApi> daDaTaCityRegionSuggestionsApiProvider,
      Provider<DaDaTaCitySuggestionsApi> daDaTaCitySuggestionsApiProvider,
      Provider<DaDaTaAreaSuggestionsApi> daDaTaAreaSuggestionsApiProvider,
      Provider<DaDaTaRegionSuggestionsApi> daTaRegionSuggestionsApiProvider,
      Provider<DaDaTaStreetSuggestionsApi> daDaTaStreetSuggestionsApiProvider) {
    this.daTaHouseSuggestionsApiProvider = daTaHouseSuggestionsApiProvider;
    this.daDaTaSettlementsSuggestionsApiProvider = daDaTaSettlementsSuggestionsApiProvider;
    this.daDaTaCityRegionSuggestionsApiProvider = daDaTaCityRegionSuggestionsApiProvider;
    this.daDaTaCitySuggestionsApiProvider = daDaTaCitySuggestionsApiProvider;
    this.daDaTaAreaSuggestionsApiProvider = daDaTaAreaSuggestionsApiProvider;
    this.daTaRegionSuggestionsApiProvider = daTaRegionSuggestionsApiProvider;
    this.daDaTaStreetSuggestionsApiProvider = daDaTaStreetSuggestionsApiProvider;
  }

  @Override
  public DaDaTaAddressApi get() {
    // Java evaluates arguments left to right, so the providers are queried in order: house,
    // settlements, city region, city, area, region, street. A provider that throws stops the call
    // before the later ones run. Each call returns a new DaDaTaAddressApi, but whether the seven
    // parts are fresh or shared depends on how each provider behaves.
    return newInstance(daTaHouseSuggestionsApiProvider.get(), daDaTaSettlementsSuggestionsApiProvider.get(), daDaTaCityRegionSuggestionsApiProvider.get(), daDaTaCitySuggestionsApiProvider.get(), daDaTaAreaSuggestionsApiProvider.get(), daTaRegionSuggestionsApiProvider.get(), daDaTaStreetSuggestionsApiProvider.get());
  }

  /**
   * Static equivalent of the constructor that passes the seven providers through unchanged and in
   * the same order.
   */
  public static DaDaTaAddressApi_Factory create(
      Provider<DaDaTaHouseSuggestionsApi> daTaHouseSuggestionsApiProvider,
      Provider<DaDaTaSettlementsSuggestionsApi> daDaTaSettlementsSuggestionsApiProvider,
      Provider<DaDaTaCityRegionSuggestionsApi> daDaTaCityRegionSuggestionsApiProvider,
      Provider<DaDaTaCitySuggestionsApi> daDaTaCitySuggestionsApiProvider,
      Provider<DaDaTaAreaSuggestionsApi> daDaTaAreaSuggestionsApiProvider,
      Provider<DaDaTaRegionSuggestionsApi> daTaRegionSuggestionsApiProvider,
      Provider<DaDaTaStreetSuggestionsApi> daDaTaStreetSuggestionsApiProvider) {
    return new DaDaTaAddressApi_Factory(daTaHouseSuggestionsApiProvider, daDaTaSettlementsSuggestionsApiProvider, daDaTaCityRegionSuggestionsApiProvider, daDaTaCitySuggestionsApiProvider, daDaTaAreaSuggestionsApiProvider, daTaRegionSuggestionsApiProvider, daDaTaStreetSuggestionsApiProvider);
  }

  public static DaDaTaAddressApi newInstance(DaDaTaHouseSuggestionsApi daTaHouseSuggestionsApi,
      DaDaTaSettlementsSuggestionsApi daDaTaSettlementsSuggestionsApi,
      DaDaTaCityRegionSuggestionsApi daDaTaCityRegionSuggestionsApi,
      DaDaTaCitySuggestionsApi daDaTaCitySuggestionsApi,
      DaDaTaAreaSuggestionsApi daDaTaAreaSuggestionsApi,
      DaDaTaRegionSuggestionsApi daTaRegionSuggestionsApi,
      DaDaTaStreetSuggestionsApi daDaTaStreetSuggestionsApi) {
    // Builds straight from ready objects and bypasses the providers. The argument order mirrors
    // the field order and the order of the factory's parameters.
    return new DaDaTaAddressApi(daTaHouseSuggestionsApi, daDaTaSettlementsSuggestionsApi, daDaTaCityRegionSuggestionsApi, daDaTaCitySuggestionsApi, daDaTaAreaSuggestionsApi, daTaRegionSuggestionsApi, daDaTaStreetSuggestionsApi);
  }
}
