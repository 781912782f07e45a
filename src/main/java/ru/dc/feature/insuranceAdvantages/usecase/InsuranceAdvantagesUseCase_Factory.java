/*
 * Dagger factory for InsuranceAdvantagesUseCase, whose only dependency is a CacheDataUseCase.
 * get() asks the provider for it and passes it to newInstance, which calls the constructor, so
 * every get() builds a new use case.
 */
package ru.dc.feature.insuranceAdvantages.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsuranceAdvantagesUseCase_Factory implements Factory<InsuranceAdvantagesUseCase> {
  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public InsuranceAdvantagesUseCase_Factory(
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public InsuranceAdvantagesUseCase get() {
    return newInstance(cacheDataUseCaseProvider.get());
  }

  // Each call wraps the given provider in a new factory, and no instance is shared, since the
  // provider is state held per factory.
  public static InsuranceAdvantagesUseCase_Factory create(
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new InsuranceAdvantagesUseCase_Factory(cacheDataUseCaseProvider);
  }

  public static InsuranceAdvantagesUseCase newInstance(CacheDataUseCase cacheDataUseCase) {
    return new InsuranceAdvantagesUseCase(cacheDataUseCase);
  }
}
