/*
 * Assembles CalculatorUseCase for Dagger from four providers: a calculator handler, the
 * copy-last-application use case, user data and app settings. The copy use case comes from its own
 * provider, so creating a CalculatorUseCase also resolves that use case through whatever binding
 * the graph gives it. Nothing is cached here, and every get() resolves all four providers again.
 */
package ru.dc.feature.calculator.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.calculator.handler.CalculatorHandler;

public final class CalculatorUseCase_Factory implements Factory<CalculatorUseCase> {
  private final Provider<CalculatorHandler> calculatorHandlerProvider;

  private final Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public CalculatorUseCase_Factory(Provider<CalculatorHandler> calculatorHandlerProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.calculatorHandlerProvider = calculatorHandlerProvider;
    this.copyLastApplicationUseCaseProvider = copyLastApplicationUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public CalculatorUseCase get() {
    // Resolution follows the constructor order: handler, copy use case, user data, then app
    // settings. This differs from CalculatorHandler_Factory, which asks for settings before user
    // data, so the order of provider side effects is not the same across the two factories.
    return newInstance(calculatorHandlerProvider.get(), copyLastApplicationUseCaseProvider.get(), userDataUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static CalculatorUseCase_Factory create(
      Provider<CalculatorHandler> calculatorHandlerProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new CalculatorUseCase_Factory(calculatorHandlerProvider, copyLastApplicationUseCaseProvider, userDataUseCaseProvider, appSettingsUseCaseProvider);
  }

  /**
   * get() uses this same path to construct the use case. Tests or manual wiring can pass prebuilt
   * collaborators here instead of providers.
   */
  public static CalculatorUseCase newInstance(CalculatorHandler calculatorHandler,
      CopyLastApplicationUseCase copyLastApplicationUseCase, UserDataUseCase userDataUseCase,
      AppSettingsUseCase appSettingsUseCase) {
    return new CalculatorUseCase(calculatorHandler, copyLastApplicationUseCase, userDataUseCase, appSettingsUseCase);
  }
}
