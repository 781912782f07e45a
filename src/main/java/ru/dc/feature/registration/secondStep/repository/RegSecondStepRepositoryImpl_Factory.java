/*
 * Creates RegSecondStepRepositoryImpl around a RegSecondStepApi. The constructor stores the API
 * provider, get() reads it once per call, and newInstance wraps the result in a new repository.
 */
package ru.dc.feature.registration.secondStep.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.registration.RegSecondStepApi;

public final class RegSecondStepRepositoryImpl_Factory implements Factory<RegSecondStepRepositoryImpl> {
  private final Provider<RegSecondStepApi> regSecondStepApiProvider;

  public RegSecondStepRepositoryImpl_Factory(
      Provider<RegSecondStepApi> regSecondStepApiProvider) {
    this.regSecondStepApiProvider = regSecondStepApiProvider;
  }

  @Override
  public RegSecondStepRepositoryImpl get() {
    // This factory produces the concrete RegSecondStepRepositoryImpl type, while
    // RegSecondStepHandler_Factory requests the RegSecondStepRepository type.
    return newInstance(regSecondStepApiProvider.get());
  }

  public static RegSecondStepRepositoryImpl_Factory create(
      Provider<RegSecondStepApi> regSecondStepApiProvider) {
    return new RegSecondStepRepositoryImpl_Factory(regSecondStepApiProvider);
  }

  public static RegSecondStepRepositoryImpl newInstance(RegSecondStepApi regSecondStepApi) {
    return new RegSecondStepRepositoryImpl(regSecondStepApi);
  }
}
