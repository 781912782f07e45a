/*
 * Builds DaDaTaRepositoryImpl from three network APIs: address, passport code and work
 * organisation. create stores one Provider per API. get resolves all three and hands them to
 * newInstance, which calls the repository constructor in the same order. The factory holds no
 * other state, so each get yields a new repository whose API objects come from the Providers.
 */
package ru.dc.feature.registration.dadata.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.dadata.address.DaDaTaAddressApi;
import ru.dc.network.api.dadata.passportCode.DaDaTaPassportCodeApi;
import ru.dc.network.api.dadata.workOrganisation.DaDaTaWorkOrganisationApi;

public final class DaDaTaRepositoryImpl_Factory implements Factory<DaDaTaRepositoryImpl> {
  private final Provider<DaDaTaAddressApi> daDaTaAddressApiProvider;

  private final Provider<DaDaTaPassportCodeApi> daDaTaPassportCodeApiProvider;

  private final Provider<DaDaTaWorkOrganisationApi> daDaTaWorkOrganisationApiProvider;

  public DaDaTaRepositoryImpl_Factory(Provider<DaDaTaAddressApi> daDaTaAddressApiProvider,
      Provider<DaDaTaPassportCodeApi> daDaTaPassportCodeApiProvider,
      Provider<DaDaTaWorkOrganisationApi> daDaTaWorkOrganisationApiProvider) {
    this.daDaTaAddressApiProvider = daDaTaAddressApiProvider;
    this.daDaTaPassportCodeApiProvider = daDaTaPassportCodeApiProvider;
    this.daDaTaWorkOrganisationApiProvider = daDaTaWorkOrganisationApiProvider;
  }

  @Override
  public DaDaTaRepositoryImpl get() {
    // The three get calls run left to right, so a Provider that throws stops the later ones and no
    // repository is built.
    return newInstance(daDaTaAddressApiProvider.get(), daDaTaPassportCodeApiProvider.get(), daDaTaWorkOrganisationApiProvider.get());
  }

  public static DaDaTaRepositoryImpl_Factory create(
      Provider<DaDaTaAddressApi> daDaTaAddressApiProvider,
      Provider<DaDaTaPassportCodeApi> daDaTaPassportCodeApiProvider,
      Provider<DaDaTaWorkOrganisationApi> daDaTaWorkOrganisationApiProvider) {
    return new DaDaTaRepositoryImpl_Factory(daDaTaAddressApiProvider, daDaTaPassportCodeApiProvider, daDaTaWorkOrganisationApiProvider);
  }

  /**
   * The argument order must match the DaDaTaRepositoryImpl constructor: address, then passport
   * code, then work organisation.
   */
  public static DaDaTaRepositoryImpl newInstance(DaDaTaAddressApi daDaTaAddressApi,
      DaDaTaPassportCodeApi daDaTaPassportCodeApi,
      DaDaTaWorkOrganisationApi daDaTaWorkOrganisationApi) {
    return new DaDaTaRepositoryImpl(daDaTaAddressApi, daDaTaPassportCodeApi, daDaTaWorkOrganisationApi);
  }
}
