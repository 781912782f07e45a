/*
 * Builds RegSixStepHandler from a RegSixStepRepository and a RegSixStepMapper. get() fetches one
 * of each from the stored providers and passes them to newInstance, which calls the constructor
 * with the repository first and the mapper second.
 */
package ru.dc.feature.registration.sixStep.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.sixStep.mapper.RegSixStepMapper;
import ru.dc.feature.registration.sixStep.repository.RegSixStepRepository;

public final class RegSixStepHandler_Factory implements Factory<RegSixStepHandler> {
  private final Provider<RegSixStepRepository> regSixStepRepositoryProvider;

  private final Provider<RegSixStepMapper> regSixStepMapperProvider;

  public RegSixStepHandler_Factory(
      Provider<RegSixStepRepository> regSixStepRepositoryProvider,
      Provider<RegSixStepMapper> regSixStepMapperProvider) {
    this.regSixStepRepositoryProvider = regSixStepRepositoryProvider;
    this.regSixStepMapperProvider = regSixStepMapperProvider;
  }

  @Override
  public RegSixStepHandler get() {
    // Both providers are resolved on every call, so each handler gets whatever instances the
    // providers return at that moment; nothing is cached here.
    return newInstance(regSixStepRepositoryProvider.get(), regSixStepMapperProvider.get());
  }

  public static RegSixStepHandler_Factory create(
      Provider<RegSixStepRepository> regSixStepRepositoryProvider,
      Provider<RegSixStepMapper> regSixStepMapperProvider) {
    return new RegSixStepHandler_Factory(regSixStepRepositoryProvider, regSixStepMapperProvider);
  }

  /**
   * Can be used without providers when both dependencies are already in hand.
   */
  public static RegSixStepHandler newInstance(RegSixStepRepository regSixStepRepository,
      RegSixStepMapper regSixStepMapper) {
    return new RegSixStepHandler(regSixStepRepository, regSixStepMapper);
  }
}
