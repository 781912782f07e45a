/*
 * Creates RegSecondStepHandler from a repository and a mapper. The constructor stores one provider
 * for each, and get() pulls one value from both and passes them to newInstance, which calls the
 * handler constructor. The repository is requested as the RegSecondStepRepository type, so
 * whichever implementation the graph binds to that type is used.
 */
package ru.dc.feature.registration.secondStep.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.secondStep.mapper.RegSecondStepMapper;
import ru.dc.feature.registration.secondStep.repository.RegSecondStepRepository;

public final class RegSecondStepHandler_Factory implements Factory<RegSecondStepHandler> {
  private final Provider<RegSecondStepRepository> regSecondStepRepositoryProvider;

  private final Provider<RegSecondStepMapper> regSecondStepMapperProvider;

  public RegSecondStepHandler_Factory(
      Provider<RegSecondStepRepository> regSecondStepRepositoryProvider,
      Provider<RegSecondStepMapper> regSecondStepMapperProvider) {
    this.regSecondStepRepositoryProvider = regSecondStepRepositoryProvider;
    this.regSecondStepMapperProvider = regSecondStepMapperProvider;
  }

  @Override
  public RegSecondStepHandler get() {
    // The repository is resolved before the mapper, and both are obtained on each get() call, so
    // whether instances are reused is left to the providers.
    return newInstance(regSecondStepRepositoryProvider.get(), regSecondStepMapperProvider.get());
  }

  public static RegSecondStepHandler_Factory create(
      Provider<RegSecondStepRepository> regSecondStepRepositoryProvider,
      Provider<RegSecondStepMapper> regSecondStepMapperProvider) {
    return new RegSecondStepHandler_Factory(regSecondStepRepositoryProvider, regSecondStepMapperProvider);
  }

  /**
   * Argument order, repository then mapper, must match the handler constructor.
   */
  public static RegSecondStepHandler newInstance(RegSecondStepRepository regSecondStepRepository,
      RegSecondStepMapper regSecondStepMapper) {
    return new RegSecondStepHandler(regSecondStepRepository, regSecondStepMapper);
  }
}
