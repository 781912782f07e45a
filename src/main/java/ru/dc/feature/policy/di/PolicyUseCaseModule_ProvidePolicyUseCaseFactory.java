/*
 * Supplies PolicyUseCase by calling a method on a PolicyUseCaseModule instance instead of a
 * constructor. get resolves the PolicyResponseHandler and AuthUseCase providers and passes them,
 * together with the stored module, to the module's providePolicyUseCase. The static helper wraps
 * that result in Dagger's non-null check, so a null returned by the module method fails at this
 * point instead of entering the graph.
 */
package ru.dc.feature.policy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.authorization.usecase.AuthUseCase;
import ru.dc.feature.policy.handler.PolicyResponseHandler;
import ru.dc.feature.policy.usecase.PolicyUseCase;

public final class PolicyUseCaseModule_ProvidePolicyUseCaseFactory implements Factory<PolicyUseCase> {
  /**
   * The module is held directly, not through a Provider, because the factory calls an instance
   * method on this exact object.
   */
  private final PolicyUseCaseModule module;

  private final Provider<PolicyResponseHandler> handlerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  public PolicyUseCaseModule_ProvidePolicyUseCaseFactory(PolicyUseCaseModule module,
      Provider<PolicyResponseHandler> handlerProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public PolicyUseCase get() {
    return providePolicyUseCase(module, handlerProvider.get(), authUseCaseProvider.get());
  }

  public static PolicyUseCaseModule_ProvidePolicyUseCaseFactory create(PolicyUseCaseModule module,
      Provider<PolicyResponseHandler> handlerProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new PolicyUseCaseModule_ProvidePolicyUseCaseFactory(module, handlerProvider, authUseCaseProvider);
  }

  public static PolicyUseCase providePolicyUseCase(PolicyUseCaseModule instance,
      PolicyResponseHandler handler, AuthUseCase authUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePolicyUseCase(handler, authUseCase));
  }
}
