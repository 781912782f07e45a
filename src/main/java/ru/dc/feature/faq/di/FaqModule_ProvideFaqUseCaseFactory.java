/*
 * Adapts FaqModule's provideFaqUseCase method into a Dagger factory for FaqUseCase. Unlike a
 * constructor factory, it holds the module instance itself along with a provider for
 * FaqResponseHandler. get() resolves the handler and calls the module method on that stored
 * instance. The result goes through checkNotNullFromProvides, so the module method must not return
 * null.
 */
package ru.dc.feature.faq.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.faq.handler.FaqResponseHandler;
import ru.dc.feature.faq.usecase.FaqUseCase;

public final class FaqModule_ProvideFaqUseCaseFactory implements Factory<FaqUseCase> {
  private final FaqModule module;

  private final Provider<FaqResponseHandler> faqResponseHandlerProvider;

  public FaqModule_ProvideFaqUseCaseFactory(FaqModule module,
      Provider<FaqResponseHandler> faqResponseHandlerProvider) {
    this.module = module;
    this.faqResponseHandlerProvider = faqResponseHandlerProvider;
  }

  @Override
  public FaqUseCase get() {
    return provideFaqUseCase(module, faqResponseHandlerProvider.get());
  }

  public static FaqModule_ProvideFaqUseCaseFactory create(FaqModule module,
      Provider<FaqResponseHandler> faqResponseHandlerProvider) {
    return new FaqModule_ProvideFaqUseCaseFactory(module, faqResponseHandlerProvider);
  }

  public static FaqUseCase provideFaqUseCase(FaqModule instance,
      FaqResponseHandler faqResponseHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqUseCase(faqResponseHandler));
  }
}
