/*
 * Dagger factory for FaqViewModel. It resolves a FaqUseCase through its provider on every get()
 * and passes it to newInstance, so each call builds a separate view model.
 */
package ru.dc.feature.faq.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.faq.usecase.FaqUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<FaqUseCase> faqUseCaseProvider;

  public FaqViewModel_Factory(Provider<FaqUseCase> faqUseCaseProvider) {
    this.faqUseCaseProvider = faqUseCaseProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(faqUseCaseProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<FaqUseCase> faqUseCaseProvider) {
    return new FaqViewModel_Factory(faqUseCaseProvider);
  }

  // This is static so wiring code that already holds a FaqUseCase can build the view model without
  // a factory.
  public static FaqViewModel newInstance(FaqUseCase faqUseCase) {
    return new FaqViewModel(faqUseCase);
  }
}
