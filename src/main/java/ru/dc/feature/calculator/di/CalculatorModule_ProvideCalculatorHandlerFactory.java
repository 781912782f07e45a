/*
 * Produces CalculatorHandler objects for Dagger by calling a method on a CalculatorModule instance
 * rather than a constructor. The factory keeps the module together with providers for a
 * CalculatorRepository, a CalculatorMapper, a UserDataUseCase and an AppSettingsUseCase. get()
 * draws one value from each provider and passes them, in that order, to
 * provideCalculatorHandler(), which calls the module method and throws on a null result.
 */
package ru.dc.feature.calculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.calculator.handler.CalculatorHandler;
import ru.dc.feature.calculator.mapper.CalculatorMapper;
import ru.dc.feature.calculator.repository.CalculatorRepository;

public final class CalculatorModule_ProvideCalculatorHandlerFactory implements Factory<CalculatorHandler> {
  /**
   * The module whose provideCalculatorHandler method builds the handler; it is an instance method,
   * so the module must be supplied when the factory is created.
   */
  private final CalculatorModule module;

  private final Provider<CalculatorRepository> repoProvider;

  private final Provider<CalculatorMapper> mapperProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public CalculatorModule_ProvideCalculatorHandlerFactory(CalculatorModule module,
      Provider<CalculatorRepository> repoProvider, Provider<CalculatorMapper> mapperProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.mapperProvider = mapperProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public CalculatorHandler get() {
    // Every provider is queried per call, so the repository, mapper and storage use cases are
    // fresh or shared only as their own bindings decide.
    return provideCalculatorHandler(module, repoProvider.get(), mapperProvider.get(), userDataUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static CalculatorModule_ProvideCalculatorHandlerFactory create(CalculatorModule module,
      Provider<CalculatorRepository> repoProvider, Provider<CalculatorMapper> mapperProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new CalculatorModule_ProvideCalculatorHandlerFactory(module, repoProvider, mapperProvider, userDataUseCaseProvider, appSettingsUseCaseProvider);
  }

  public static CalculatorHandler provideCalculatorHandler(CalculatorModule instance,
      CalculatorRepository repo, CalculatorMapper mapper, UserDataUseCase uduc,
      AppSettingsUseCase asuc) {
    // A null from the module method makes checkNotNullFromProvides throw instead of passing null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCalculatorHandler(repo, mapper, uduc, asuc));
  }
}
