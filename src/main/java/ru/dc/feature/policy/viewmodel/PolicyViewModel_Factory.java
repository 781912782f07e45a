/*
 * Supplies PolicyViewModel objects from a PolicyUseCase provider: get() pulls a use case and
 * passes it through newInstance to the view model constructor, so every call yields a new view
 * model unless the caller keeps it.
 */
package ru.dc.feature.policy.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.policy.usecase.PolicyUseCase;

public final class PolicyViewModel_Factory implements Factory<PolicyViewModel> {
  private final Provider<PolicyUseCase> policyUseCaseProvider;

  public PolicyViewModel_Factory(Provider<PolicyUseCase> policyUseCaseProvider) {
    this.policyUseCaseProvider = policyUseCaseProvider;
  }

  @Override
  public PolicyViewModel get() {
    return newInstance(policyUseCaseProvider.get());
  }

  public static PolicyViewModel_Factory create(Provider<PolicyUseCase> policyUseCaseProvider) {
    return new PolicyViewModel_Factory(policyUseCaseProvider);
  }

  public static PolicyViewModel newInstance(PolicyUseCase policyUseCase) {
    return new PolicyViewModel(policyUseCase);
  }
}
