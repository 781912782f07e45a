/*
 * Builds CalculatorHandler instances for a Dagger graph by pulling four dependencies from
 * providers and passing them to the handler's constructor. The factory holds only the providers
 * and caches nothing. Each get() call asks every provider for a value at that moment, so whether
 * handlers share a repository, settings, mapper or user-data object depends on how those providers
 * are scoped. The static newInstance path skips providers entirely and takes ready objects.
 */
package ru.dc.feature.calculator.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.calculator.mapper.CalculatorMapper;
import ru.dc.feature.calculator.repository.CalculatorRepository;

public final class CalculatorHandler_Factory implements Factory<CalculatorHandler> {
  private final Provider<CalculatorRepository> calculatorRepositoryProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private final Provider<CalculatorMapper> calculatorMapperProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public CalculatorHandler_Factory(
      Provider<CalculatorRepository> calculatorRepositoryProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CalculatorMapper> calculatorMapperProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.calculatorRepositoryProvider = calculatorRepositoryProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.calculatorMapperProvider = calculatorMapperProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public CalculatorHandler get() {
    // Providers are resolved in constructor-argument order: repository, app settings, mapper, user
    // data. If one of them throws, get() stops before any handler is constructed.
    return newInstance(calculatorRepositoryProvider.get(), appSettingsUseCaseProvider.get(), calculatorMapperProvider.get(), userDataUseCaseProvider.get());
  }

  public static CalculatorHandler_Factory create(
      Provider<CalculatorRepository> calculatorRepositoryProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CalculatorMapper> calculatorMapperProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new CalculatorHandler_Factory(calculatorRepositoryProvider, appSettingsUseCaseProvider, calculatorMapperProvider, userDataUseCaseProvider);
  }

  /**
   * get() builds through this method too; callers that already hold the four objects can use it
   * without any providers.
   */
  public static CalculatorHandler newInstance(CalculatorRepository calculatorRepository,
      AppSettingsUseCase appSettingsUseCase, CalculatorMapper calculatorMapper,
      UserDataUseCase userDataUseCase) {
    return new CalculatorHandler(calculatorRepository, appSettingsUseCase, calculatorMapper, userDataUseCase);
  }
}
