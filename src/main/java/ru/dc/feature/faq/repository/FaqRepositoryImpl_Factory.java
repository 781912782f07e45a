/*
 * Dagger factory for FaqRepositoryImpl. get() takes a FaqApi from the stored provider and passes
 * it to newInstance, which calls the constructor, so each get() returns a new repository.
 */
package ru.dc.feature.faq.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.FaqApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FaqRepositoryImpl_Factory implements Factory<FaqRepositoryImpl> {
  private final Provider<FaqApi> faqApiProvider;

  public FaqRepositoryImpl_Factory(Provider<FaqApi> faqApiProvider) {
    this.faqApiProvider = faqApiProvider;
  }

  @Override
  public FaqRepositoryImpl get() {
    // The provider is called here on every get(), not in the constructor, so the FaqApi is
    // resolved only when a repository is requested.
    return newInstance(faqApiProvider.get());
  }

  public static FaqRepositoryImpl_Factory create(Provider<FaqApi> faqApiProvider) {
    return new FaqRepositoryImpl_Factory(faqApiProvider);
  }

  public static FaqRepositoryImpl newInstance(FaqApi faqApi) {
    return new FaqRepositoryImpl(faqApi);
  }
}
