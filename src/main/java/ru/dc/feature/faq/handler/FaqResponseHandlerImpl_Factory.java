/*
 * Builds FaqResponseHandlerImpl objects from a FaqMapper provider and a FaqRepository provider.
 * The constructor stores both providers, and they are resolved only when get() runs, mapper first,
 * then repository. Each call produces a new handler.
 */
package ru.dc.feature.faq.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.faq.mapper.FaqMapper;
import ru.dc.feature.faq.repository.FaqRepository;

public final class FaqResponseHandlerImpl_Factory implements Factory<FaqResponseHandlerImpl> {
  private final Provider<FaqMapper> faqMapperProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public FaqResponseHandlerImpl_Factory(Provider<FaqMapper> faqMapperProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    this.faqMapperProvider = faqMapperProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FaqResponseHandlerImpl get() {
    return newInstance(faqMapperProvider.get(), faqRepositoryProvider.get());
  }

  public static FaqResponseHandlerImpl_Factory create(Provider<FaqMapper> faqMapperProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqResponseHandlerImpl_Factory(faqMapperProvider, faqRepositoryProvider);
  }

  /**
   * Argument order mirrors the FaqResponseHandlerImpl constructor, mapper before repository.
   * Callers that already hold both instances can use this directly and skip the providers.
   */
  public static FaqResponseHandlerImpl newInstance(FaqMapper faqMapper,
      FaqRepository faqRepository) {
    return new FaqResponseHandlerImpl(faqMapper, faqRepository);
  }
}
