/*
 * Dagger factory for InsuranceAdvantagesViewModel. The stored provider supplies an
 * InsuranceAdvantagesUseCase on each get(), and newInstance passes it to the constructor, so a new
 * view model comes back every time. The Hilt key and map entry for this view model are declared in
 * InsuranceAdvantagesViewModel_HiltModules.
 */
package ru.dc.feature.insuranceAdvantages.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.insuranceAdvantages.usecase.InsuranceAdvantagesUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsuranceAdvantagesViewModel_Factory implements Factory<InsuranceAdvantagesViewModel> {
  private final Provider<InsuranceAdvantagesUseCase> insuranceAdvantagesUseCaseProvider;

  public InsuranceAdvantagesViewModel_Factory(
      Provider<InsuranceAdvantagesUseCase> insuranceAdvantagesUseCaseProvider) {
    this.insuranceAdvantagesUseCaseProvider = insuranceAdvantagesUseCaseProvider;
  }

  @Override
  public InsuranceAdvantagesViewModel get() {
    // The use case is resolved at call time, so the provider's own scoping decides whether the use
    // case is shared or newly made.
    return newInstance(insuranceAdvantagesUseCaseProvider.get());
  }

  public static InsuranceAdvantagesViewModel_Factory create(
      Provider<InsuranceAdvantagesUseCase> insuranceAdvantagesUseCaseProvider) {
    return new InsuranceAdvantagesViewModel_Factory(insuranceAdvantagesUseCaseProvider);
  }

  public static InsuranceAdvantagesViewModel newInstance(
      InsuranceAdvantagesUseCase insuranceAdvantagesUseCase) {
    return new InsuranceAdvantagesViewModel(insuranceAdvantagesUseCase);
  }
}
