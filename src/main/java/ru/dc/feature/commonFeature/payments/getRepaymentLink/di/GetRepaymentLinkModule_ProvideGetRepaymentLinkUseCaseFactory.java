/*
 * Obtains a GetRepaymentLinkUseCase from the module's provideGetRepaymentLinkUseCase method, whose
 * only input is a GetRepaymentLinkHandler. The factory keeps the module and a handler provider;
 * get() resolves the handler and passes it through the static helper, which refuses null.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.payments.getRepaymentLink.handler.GetRepaymentLinkHandler;
import ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase.GetRepaymentLinkUseCase;

public final class GetRepaymentLinkModule_ProvideGetRepaymentLinkUseCaseFactory implements Factory<GetRepaymentLinkUseCase> {
  private final GetRepaymentLinkModule module;

  private final Provider<GetRepaymentLinkHandler> handlerProvider;

  public GetRepaymentLinkModule_ProvideGetRepaymentLinkUseCaseFactory(GetRepaymentLinkModule module,
      Provider<GetRepaymentLinkHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public GetRepaymentLinkUseCase get() {
    // The handler provider is asked on every call, so whether use cases share a handler depends on
    // that provider's scope.
    return provideGetRepaymentLinkUseCase(module, handlerProvider.get());
  }

  public static GetRepaymentLinkModule_ProvideGetRepaymentLinkUseCaseFactory create(
      GetRepaymentLinkModule module, Provider<GetRepaymentLinkHandler> handlerProvider) {
    return new GetRepaymentLinkModule_ProvideGetRepaymentLinkUseCaseFactory(module, handlerProvider);
  }

  public static GetRepaymentLinkUseCase provideGetRepaymentLinkUseCase(
      GetRepaymentLinkModule instance, GetRepaymentLinkHandler handler) {
    // Throws a NullPointerException if the module yields no use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRepaymentLinkUseCase(handler));
  }
}
