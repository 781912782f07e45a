/*
 * Supplies PolicyUseCase objects built from a PolicyResponseHandler and an AuthUseCase. The
 * constructor keeps both providers, and get() fetches one value from each, in that order. It hands
 * them to newInstance, which calls the PolicyUseCase constructor. create() is the static way to
 * build the factory, and newInstance serves callers that already hold both dependencies.
 */
package ru.dc.feature.policy.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.authorization.usecase.AuthUseCase;
import ru.dc.feature.policy.handler.PolicyResponseHandler;

public final class PolicyUseCase_Factory implements Factory<PolicyUseCase> {
  private final Provider<PolicyResponseHandler> policyResponseHandlerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public PolicyUseCase_Factory(Provider<PolicyResponseHandler> policyResponseHandlerProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.policyResponseHandlerProvider = policyResponseHandlerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public PolicyUseCase get() {
    return newInstance(policyResponseHandlerProvider.get(), authUseCaseProvider.get());
  }

  public static PolicyUseCase_Factory create(
      Provider<PolicyResponseHandler> policyResponseHandlerProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new PolicyUseCase_Factory(policyResponseHandlerProvider, authUseCaseProvider);
  }

  public static PolicyUseCase newInstance(PolicyResponseHandler policyResponseHandler,
      AuthUseCase authUseCase) {
    return new PolicyUseCase(policyResponseHandler, authUseCase);
  }
}
