/*
 * Creates RegThirdStepHandler instances for Dagger from a repository and three mapper objects.
 * Each dependency comes from its own provider. The get method resolves all four and forwards them
 * to newInstance, the single place that calls the handler's constructor, so factory-built and
 * directly built handlers are constructed the same way.
 */
package ru.dc.feature.registration.thirdStep.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.thirdStep.mappers.IncomeThresholdMappers;
import ru.dc.feature.registration.thirdStep.mappers.RegThirdStepMapper;
import ru.dc.feature.registration.thirdStep.mappers.SpinnersMappers;
import ru.dc.feature.registration.thirdStep.repository.RegThirdStepRepository;

public final class RegThirdStepHandler_Factory implements Factory<RegThirdStepHandler> {
  /**
   * Providers are kept rather than resolved values, so each get obtains its dependencies according
   * to their own bindings.
   */
  private final Provider<RegThirdStepRepository> regThirdStepRepositoryProvider;

  private final Provider<IncomeThresholdMappers> incomeThresholdMappersProvider;

  private final Provider<RegThirdStepMapper> regThirdStepMapperProvider;

  private final Provider<SpinnersMappers> spinnersMappersProvider;

  public RegThirdStepHandler_Factory(
      Provider<RegThirdStepRepository> regThirdStepRepositoryProvider,
      Provider<IncomeThresholdMappers> incomeThresholdMappersProvider,
      Provider<RegThirdStepMapper> regThirdStepMapperProvider,
      Provider<SpinnersMappers> spinnersMappersProvider) {
    this.regThirdStepRepositoryProvider = regThirdStepRepositoryProvider;
    this.incomeThresholdMappersProvider = incomeThresholdMappersProvider;
    this.regThirdStepMapperProvider = regThirdStepMapperProvider;
    this.spinnersMappersProvider = spinnersMappersProvider;
  }

  @Override
  public RegThirdStepHandler get() {
    // The argument order follows newInstance: repository, income-threshold mappers, third-step
    // mapper, then spinner mappers.
    return newInstance(regThirdStepRepositoryProvider.get(), incomeThresholdMappersProvider.get(), regThirdStepMapperProvider.get(), spinnersMappersProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the parameterless mapper factories, this one is not
   * a shared singleton, because it carries its own providers.
   */
  public static RegThirdStepHandler_Factory create(
      Provider<RegThirdStepRepository> regThirdStepRepositoryProvider,
      Provider<IncomeThresholdMappers> incomeThresholdMappersProvider,
      Provider<RegThirdStepMapper> regThirdStepMapperProvider,
      Provider<SpinnersMappers> spinnersMappersProvider) {
    return new RegThirdStepHandler_Factory(regThirdStepRepositoryProvider, incomeThresholdMappersProvider, regThirdStepMapperProvider, spinnersMappersProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a handler can be built without a factory
   * instance or providers.
   */
  public static RegThirdStepHandler newInstance(RegThirdStepRepository regThirdStepRepository,
      IncomeThresholdMappers incomeThresholdMappers, RegThirdStepMapper regThirdStepMapper,
      SpinnersMappers spinnersMappers) {
    return new RegThirdStepHandler(regThirdStepRepository, incomeThresholdMappers, regThirdStepMapper, spinnersMappers);
  }
}
