/*
 * Produces CalculatorUseCase objects for Dagger by asking a CalculatorModule instance to build
 * them. It holds the module plus providers for a CalculatorHandler, a UserDataUseCase, an
 * AppSettingsUseCase and a CopyLastApplicationUseCase. get() resolves all four and forwards them
 * with the module to provideCalculatorUseCase(), which calls the module method and throws on a
 * null result.
 */
package ru.dc.feature.calculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.calculator.handler.CalculatorHandler;
import ru.dc.feature.calculator.usecase.CalculatorUseCase;
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase;

public final class CalculatorModule_ProvideCalculatorUseCaseFactory implements Factory<CalculatorUseCase> {
  private final CalculatorModule module;

  /**
   * Provider for the CalculatorHandler, the first value passed to the module method.
   */
  private final Provider<CalculatorHandler> handlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  /**
   * Provider for the CopyLastApplicationUseCase, the fourth value passed to the module method.
   */
  private final Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider;

  public CalculatorModule_ProvideCalculatorUseCaseFactory(CalculatorModule module,
      Provider<CalculatorHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
    this.copyLastApplicationUseCaseProvider = copyLastApplicationUseCaseProvider;
  }

  @Override
  public CalculatorUseCase get() {
    // All four providers are called before the module method runs, in the order handler, user
    // data, app settings, copy use case; an exception from any of them stops construction.
    return provideCalculatorUseCase(module, handlerProvider.get(), userDataUseCaseProvider.get(), appSettingsUseCaseProvider.get(), copyLastApplicationUseCaseProvider.get());
  }

  public static CalculatorModule_ProvideCalculatorUseCaseFactory create(CalculatorModule module,
      Provider<CalculatorHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider) {
    return new CalculatorModule_ProvideCalculatorUseCaseFactory(module, handlerProvider, userDataUseCaseProvider, appSettingsUseCaseProvider, copyLastApplicationUseCaseProvider);
  }

  public static CalculatorUseCase provideCalculatorUseCase(CalculatorModule instance,
      CalculatorHandler handler, UserDataUseCase uduc, AppSettingsUseCase asuc,
      CopyLastApplicationUseCase clauc) {
    // checkNotNullFromProvides throws when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCalculatorUseCase(handler, uduc, asuc, clauc));
  }
}
