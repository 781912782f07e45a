/*
 * Assembles RegFirstStepUseCase objects for Dagger from five providers: the first-step handler,
 * the copy-last-application use case, the fake-data use case, the cache-data use case and the
 * config use case. create and the constructor only store the providers, so no dependency is
 * resolved until get runs. Each get call then pulls one value from every provider and hands them
 * to newInstance, which calls the use case constructor directly.
 */
package ru.dc.feature.registration.firstStep.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase;
import ru.dc.feature.registration.firstStep.handler.RegFirstStepHandler;

public final class RegFirstStepUseCase_Factory implements Factory<RegFirstStepUseCase> {
  /**
   * Providers are held instead of values, so each dependency is looked up lazily on every get
   * call.
   */
  private final Provider<RegFirstStepHandler> registrationFirstStepHandlerProvider;

  private final Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider;

  private final Provider<FakeDataUseCase> fakeDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  public RegFirstStepUseCase_Factory(Provider<RegFirstStepHandler> registrationFirstStepHandlerProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    this.registrationFirstStepHandlerProvider = registrationFirstStepHandlerProvider;
    this.copyLastApplicationUseCaseProvider = copyLastApplicationUseCaseProvider;
    this.fakeDataUseCaseProvider = fakeDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public RegFirstStepUseCase get() {
    // The argument order must match the constructor's parameter order, and because the five types
    // all differ, a mismatch fails to compile.
    return newInstance(registrationFirstStepHandlerProvider.get(), copyLastApplicationUseCaseProvider.get(), fakeDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), configUseCaseProvider.get());
  }

  public static RegFirstStepUseCase_Factory create(
      Provider<RegFirstStepHandler> registrationFirstStepHandlerProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    return new RegFirstStepUseCase_Factory(registrationFirstStepHandlerProvider, copyLastApplicationUseCaseProvider, fakeDataUseCaseProvider, cacheDataUseCaseProvider, configUseCaseProvider);
  }

  /**
   * This static entry lets callers that already hold the dependencies build the use case without
   * providers.
   */
  public static RegFirstStepUseCase newInstance(RegFirstStepHandler registrationFirstStepHandler,
      CopyLastApplicationUseCase copyLastApplicationUseCase, FakeDataUseCase fakeDataUseCase,
      CacheDataUseCase cacheDataUseCase, ConfigUseCase configUseCase) {
    return new RegFirstStepUseCase(registrationFirstStepHandler, copyLastApplicationUseCase, fakeDataUseCase, cacheDataUseCase, configUseCase);
  }
}
