/*
 * Builds RegSixStepRepositoryImpl around a RegSixApi. get() takes an API object from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package ru.dc.feature.registration.sixStep.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.registration.RegSixApi;

public final class RegSixStepRepositoryImpl_Factory implements Factory<RegSixStepRepositoryImpl> {
  private final Provider<RegSixApi> regSixApiProvider;

  public RegSixStepRepositoryImpl_Factory(Provider<RegSixApi> regSixApiProvider) {
    this.regSixApiProvider = regSixApiProvider;
  }

  @Override
  public RegSixStepRepositoryImpl get() {
    // A new repository is constructed on every get(); sharing one instance would have to come from
    // the scope around this factory.
    return newInstance(regSixApiProvider.get());
  }

  public static RegSixStepRepositoryImpl_Factory create(Provider<RegSixApi> regSixApiProvider) {
    return new RegSixStepRepositoryImpl_Factory(regSixApiProvider);
  }

  public static RegSixStepRepositoryImpl newInstance(RegSixApi regSixApi) {
    return new RegSixStepRepositoryImpl(regSixApi);
  }
}
