/*
 * Creates SimplifiedProlongationUseCase objects by fetching a SimplifiedProlongationHandler from
 * its provider and passing it to the use case constructor. The handler provider is read on every
 * get(), so each call yields a new use case. Whether the handler is shared between use cases
 * depends on what its provider returns.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.simplifiedProlongation.handler.SimplifiedProlongationHandler;

public final class SimplifiedProlongationUseCase_Factory implements Factory<SimplifiedProlongationUseCase> {
  private final Provider<SimplifiedProlongationHandler> handlerProvider;

  public SimplifiedProlongationUseCase_Factory(
      Provider<SimplifiedProlongationHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SimplifiedProlongationUseCase get() {
    return newInstance(handlerProvider.get());
  }

  public static SimplifiedProlongationUseCase_Factory create(
      Provider<SimplifiedProlongationHandler> handlerProvider) {
    return new SimplifiedProlongationUseCase_Factory(handlerProvider);
  }

  public static SimplifiedProlongationUseCase newInstance(SimplifiedProlongationHandler handler) {
    return new SimplifiedProlongationUseCase(handler);
  }
}
