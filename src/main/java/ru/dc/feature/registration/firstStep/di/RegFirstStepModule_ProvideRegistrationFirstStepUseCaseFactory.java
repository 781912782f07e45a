/*
 * Obtains RegFirstStepUseCase from a RegFirstStepModule method rather than a constructor. The
 * factory keeps the module plus Providers for the handler and for the copy-last-application,
 * fake-data, cache-data and config use cases. get resolves each Provider and passes the values,
 * with the module, to the static provideRegistrationFirstStepUseCase, which invokes the module
 * method. The result is checked for null before it is returned, so a module method that yields
 * null makes get throw.
 */
package ru.dc.feature.registration.firstStep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase;
import ru.dc.feature.registration.firstStep.handler.RegFirstStepHandler;
import ru.dc.feature.registration.firstStep.usecase.RegFirstStepUseCase;

public final class RegFirstStepModule_ProvideRegistrationFirstStepUseCaseFactory implements Factory<RegFirstStepUseCase> {
  /**
   * Module instance whose provideRegistrationFirstStepUseCase does the actual construction. It is
   * not a Provider, so the same module serves every get call.
   */
  private final RegFirstStepModule module;

  private final Provider<RegFirstStepHandler> registrationFirstStepHandlerProvider;

  private final Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider;

  private final Provider<FakeDataUseCase> fakeDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  public RegFirstStepModule_ProvideRegistrationFirstStepUseCaseFactory(RegFirstStepModule module,
      Provider<RegFirstStepHandler> registrationFirstStepHandlerProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    this.module = module;
    this.registrationFirstStepHandlerProvider = registrationFirstStepHandlerProvider;
    this.copyLastApplicationUseCaseProvider = copyLastApplicationUseCaseProvider;
    this.fakeDataUseCaseProvider = fakeDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public RegFirstStepUseCase get() {
    // The five Providers are resolved left to right before the module is called, so a failure in
    // any of them stops construction.
    return provideRegistrationFirstStepUseCase(module, registrationFirstStepHandlerProvider.get(), copyLastApplicationUseCaseProvider.get(), fakeDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), configUseCaseProvider.get());
  }

  public static RegFirstStepModule_ProvideRegistrationFirstStepUseCaseFactory create(
      RegFirstStepModule module,
      Provider<RegFirstStepHandler> registrationFirstStepHandlerProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    return new RegFirstStepModule_ProvideRegistrationFirstStepUseCaseFactory(module, registrationFirstStepHandlerProvider, copyLastApplicationUseCaseProvider, fakeDataUseCaseProvider, cacheDataUseCaseProvider, configUseCaseProvider);
  }

  /**
   * Static entry point that takes an explicit module instance, so the module method can be called
   * without the factory or its Providers.
   */
  public static RegFirstStepUseCase provideRegistrationFirstStepUseCase(
      RegFirstStepModule instance, RegFirstStepHandler handler,
      CopyLastApplicationUseCase copyLastApplicationUseCase, FakeDataUseCase fakeDataUseCase,
      CacheDataUseCase cacheDataUseCase, ConfigUseCase configUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null is never passed on to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationFirstStepUseCase(handler, copyLastApplicationUseCase, fakeDataUseCase, cacheDataUseCase, configUseCase));
  }
}
