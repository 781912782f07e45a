/*
 * Creates RegFiveStepRepositoryImpl objects from one BanksSpinnerApi provider: create() stores the
 * provider, and each get() call resolves the API and passes it to newInstance, which calls the
 * constructor.
 */
package ru.dc.feature.registration.fiveStep.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.registration.BanksSpinnerApi;

public final class RegFiveStepRepositoryImpl_Factory implements Factory<RegFiveStepRepositoryImpl> {
  private final Provider<BanksSpinnerApi> banksSpinnerApiProvider;

  public RegFiveStepRepositoryImpl_Factory(Provider<BanksSpinnerApi> banksSpinnerApiProvider) {
    this.banksSpinnerApiProvider = banksSpinnerApiProvider;
  }

  @Override
  public RegFiveStepRepositoryImpl get() {
    // A new repository is built on every call; only the API instance may be reused, depending on
    // how its provider is bound.
    return newInstance(banksSpinnerApiProvider.get());
  }

  public static RegFiveStepRepositoryImpl_Factory create(
      Provider<BanksSpinnerApi> banksSpinnerApiProvider) {
    return new RegFiveStepRepositoryImpl_Factory(banksSpinnerApiProvider);
  }

  public static RegFiveStepRepositoryImpl newInstance(BanksSpinnerApi banksSpinnerApi) {
    return new RegFiveStepRepositoryImpl(banksSpinnerApi);
  }
}
