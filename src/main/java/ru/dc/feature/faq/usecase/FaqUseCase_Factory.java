/*
 * Dagger factory for FaqUseCase. get() takes a FaqResponseHandler from its provider and hands it
 * to newInstance, which runs the constructor. The static create() and newInstance give wiring code
 * direct entry points.
 */
package ru.dc.feature.faq.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.faq.handler.FaqResponseHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FaqUseCase_Factory implements Factory<FaqUseCase> {
  private final Provider<FaqResponseHandler> faqResponseHandlerProvider;

  public FaqUseCase_Factory(Provider<FaqResponseHandler> faqResponseHandlerProvider) {
    this.faqResponseHandlerProvider = faqResponseHandlerProvider;
  }

  @Override
  public FaqUseCase get() {
    return newInstance(faqResponseHandlerProvider.get());
  }

  // Each call wraps the given provider in a new factory instead of returning a shared one, because
  // every factory holds its own provider.
  public static FaqUseCase_Factory create(Provider<FaqResponseHandler> faqResponseHandlerProvider) {
    return new FaqUseCase_Factory(faqResponseHandlerProvider);
  }

  public static FaqUseCase newInstance(FaqResponseHandler faqResponseHandler) {
    return new FaqUseCase(faqResponseHandler);
  }
}
