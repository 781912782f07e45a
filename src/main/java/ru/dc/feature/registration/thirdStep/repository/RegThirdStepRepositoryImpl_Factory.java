/*
 * Builds a RegThirdStepRepositoryImpl from three API dependencies, each supplied through its own
 * Provider. The constructor only stores the providers. Nothing is resolved until get(), which
 * calls each provider once and passes the three results, in a fixed order, to newInstance. The
 * static create() and newInstance() let callers either wrap providers or construct the repository
 * directly from ready instances.
 */
package ru.dc.feature.registration.thirdStep.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.IncomeThresholdApi;
import ru.dc.network.api.registration.RegThirdStepApi;
import ru.dc.network.api.registration.ThirdStepSpinnersApi;

public final class RegThirdStepRepositoryImpl_Factory implements Factory<RegThirdStepRepositoryImpl> {
  private final Provider<RegThirdStepApi> regThirdStepApiProvider;

  private final Provider<IncomeThresholdApi> incomeThresholdApiProvider;

  private final Provider<ThirdStepSpinnersApi> thirdStepSpinnersApiProvider;

  public RegThirdStepRepositoryImpl_Factory(Provider<RegThirdStepApi> regThirdStepApiProvider,
      Provider<IncomeThresholdApi> incomeThresholdApiProvider,
      Provider<ThirdStepSpinnersApi> thirdStepSpinnersApiProvider) {
    this.regThirdStepApiProvider = regThirdStepApiProvider;
    this.incomeThresholdApiProvider = incomeThresholdApiProvider;
    this.thirdStepSpinnersApiProvider = thirdStepSpinnersApiProvider;
  }

  @Override
  public RegThirdStepRepositoryImpl get() {
    return newInstance(regThirdStepApiProvider.get(), incomeThresholdApiProvider.get(), thirdStepSpinnersApiProvider.get());
  }

  /**
   * Only stores the providers; no API object is requested until get() runs.
   */
  public static RegThirdStepRepositoryImpl_Factory create(
      Provider<RegThirdStepApi> regThirdStepApiProvider,
      Provider<IncomeThresholdApi> incomeThresholdApiProvider,
      Provider<ThirdStepSpinnersApi> thirdStepSpinnersApiProvider) {
    return new RegThirdStepRepositoryImpl_Factory(regThirdStepApiProvider, incomeThresholdApiProvider, thirdStepSpinnersApiProvider);
  }

  /**
   * The argument order must match the RegThirdStepRepositoryImpl constructor, since the call
   * passes them positionally.
   */
  public static RegThirdStepRepositoryImpl newInstance(RegThirdStepApi regThirdStepApi,
      IncomeThresholdApi incomeThresholdApi, ThirdStepSpinnersApi thirdStepSpinnersApi) {
    return new RegThirdStepRepositoryImpl(regThirdStepApi, incomeThresholdApi, thirdStepSpinnersApi);
  }
}
