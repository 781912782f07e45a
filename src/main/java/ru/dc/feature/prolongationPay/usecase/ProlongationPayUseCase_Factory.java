/*
 * Creates ProlongationPayUseCase objects from a ProlongationPayHandler and a
 * DsResourceProviderContext. The factory holds a Provider for each, and get() resolves both and
 * hands them to newInstance, which calls the use-case constructor. create() builds the factory
 * from the two providers.
 */
package ru.dc.feature.prolongationPay.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.feature.prolongationPay.handler.ProlongationPayHandler;

public final class ProlongationPayUseCase_Factory implements Factory<ProlongationPayUseCase> {
  private final Provider<ProlongationPayHandler> prolongationPayHandlerProvider;

  private final Provider<DsResourceProviderContext> providerContextProvider;

  public ProlongationPayUseCase_Factory(
      Provider<ProlongationPayHandler> prolongationPayHandlerProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    this.prolongationPayHandlerProvider = prolongationPayHandlerProvider;
    this.providerContextProvider = providerContextProvider;
  }

  @Override
  public ProlongationPayUseCase get() {
    // The handler provider is asked first and the context provider second, and a fresh use case is
    // returned on each call.
    return newInstance(prolongationPayHandlerProvider.get(), providerContextProvider.get());
  }

  public static ProlongationPayUseCase_Factory create(
      Provider<ProlongationPayHandler> prolongationPayHandlerProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    return new ProlongationPayUseCase_Factory(prolongationPayHandlerProvider, providerContextProvider);
  }

  /**
   * Usable without the factory when both dependencies already exist.
   */
  public static ProlongationPayUseCase newInstance(ProlongationPayHandler prolongationPayHandler,
      DsResourceProviderContext providerContext) {
    return new ProlongationPayUseCase(prolongationPayHandler, providerContext);
  }
}
