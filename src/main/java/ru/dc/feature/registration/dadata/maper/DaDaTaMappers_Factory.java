/*
 * Builds DaDaTaMappers from three mapper dependencies. The factory keeps one Provider per mapper.
 * get pulls a value from each Provider in the order address, passport code, work organisation,
 * then passes them to newInstance, which calls the constructor. Whether those mappers are new or
 * shared depends on the Providers given to create.
 */
package ru.dc.feature.registration.dadata.maper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaDaTaMappers_Factory implements Factory<DaDaTaMappers> {
  private final Provider<DaDaTaAddressMapper> daDaTaAddressMapperProvider;

  private final Provider<DaDaTaPassportCodeMapper> daDaTaPassportCodeMapperProvider;

  private final Provider<DaDaTaWorkOrganisationMapper> daTaWorkOrganisationMapperProvider;

  public DaDaTaMappers_Factory(Provider<DaDaTaAddressMapper> daDaTaAddressMapperProvider,
      Provider<DaDaTaPassportCodeMapper> daDaTaPassportCodeMapperProvider,
      Provider<DaDaTaWorkOrganisationMapper> daTaWorkOrganisationMapperProvider) {
    this.daDaTaAddressMapperProvider = daDaTaAddressMapperProvider;
    this.daDaTaPassportCodeMapperProvider = daDaTaPassportCodeMapperProvider;
    this.daTaWorkOrganisationMapperProvider = daTaWorkOrganisationMapperProvider;
  }

  @Override
  public DaDaTaMappers get() {
    // Each call asks all three Providers again, so every DaDaTaMappers gets whatever instances
    // they return at that moment.
    return newInstance(daDaTaAddressMapperProvider.get(), daDaTaPassportCodeMapperProvider.get(), daTaWorkOrganisationMapperProvider.get());
  }

  public static DaDaTaMappers_Factory create(
      Provider<DaDaTaAddressMapper> daDaTaAddressMapperProvider,
      Provider<DaDaTaPassportCodeMapper> daDaTaPassportCodeMapperProvider,
      Provider<DaDaTaWorkOrganisationMapper> daTaWorkOrganisationMapperProvider) {
    return new DaDaTaMappers_Factory(daDaTaAddressMapperProvider, daDaTaPassportCodeMapperProvider, daTaWorkOrganisationMapperProvider);
  }

  /**
   * Static, so callers that already hold the mappers can build DaDaTaMappers without going through
   * Providers.
   */
  public static DaDaTaMappers newInstance(DaDaTaAddressMapper daDaTaAddressMapper,
      DaDaTaPassportCodeMapper daDaTaPassportCodeMapper,
      DaDaTaWorkOrganisationMapper daTaWorkOrganisationMapper) {
    return new DaDaTaMappers(daDaTaAddressMapper, daDaTaPassportCodeMapper, daTaWorkOrganisationMapper);
  }
}
