/*
 * Builds FourthRegStepRepositoryImpl objects for Dagger from three network API clients:
 * SendCodeApi, SendUtmApi and RegFourthStepApi. The providers are stored at construction and
 * resolved only inside get, which passes their values to newInstance and from there to the
 * repository constructor.
 */
package ru.dc.feature.registration.fourthStep.reposiroty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.SendCodeApi;
import ru.dc.network.api.SendUtmApi;
import ru.dc.network.api.registration.RegFourthStepApi;

public final class FourthRegStepRepositoryImpl_Factory implements Factory<FourthRegStepRepositoryImpl> {
  private final Provider<SendCodeApi> sendCodeApiProvider;

  private final Provider<SendUtmApi> sendUtmApiProvider;

  private final Provider<RegFourthStepApi> regFourthStepApiProvider;

  public FourthRegStepRepositoryImpl_Factory(Provider<SendCodeApi> sendCodeApiProvider,
      Provider<SendUtmApi> sendUtmApiProvider,
      Provider<RegFourthStepApi> regFourthStepApiProvider) {
    this.sendCodeApiProvider = sendCodeApiProvider;
    this.sendUtmApiProvider = sendUtmApiProvider;
    this.regFourthStepApiProvider = regFourthStepApiProvider;
  }

  @Override
  public FourthRegStepRepositoryImpl get() {
    // Each call creates a new repository; the API objects it receives are whatever the providers
    // return, shared or not.
    return newInstance(sendCodeApiProvider.get(), sendUtmApiProvider.get(), regFourthStepApiProvider.get());
  }

  public static FourthRegStepRepositoryImpl_Factory create(Provider<SendCodeApi> sendCodeApiProvider,
      Provider<SendUtmApi> sendUtmApiProvider,
      Provider<RegFourthStepApi> regFourthStepApiProvider) {
    return new FourthRegStepRepositoryImpl_Factory(sendCodeApiProvider, sendUtmApiProvider, regFourthStepApiProvider);
  }

  /**
   * Argument order matches the repository constructor: SendCodeApi, then SendUtmApi, then
   * RegFourthStepApi.
   */
  public static FourthRegStepRepositoryImpl newInstance(SendCodeApi sendCodeApi,
      SendUtmApi sendUtmApi, RegFourthStepApi regFourthStepApi) {
    return new FourthRegStepRepositoryImpl(sendCodeApi, sendUtmApi, regFourthStepApi);
  }
}
