/*
 * Builds GetRepaymentLinkUseCase on top of a GetRepaymentLinkHandler from an injected provider,
 * completing a chain in which the repository and mapper feed the handler and the handler feeds the
 * use case.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.payments.getRepaymentLink.handler.GetRepaymentLinkHandler;

public final class GetRepaymentLinkUseCase_Factory implements Factory<GetRepaymentLinkUseCase> {
  private final Provider<GetRepaymentLinkHandler> getRepaymentLinkHandlerProvider;

  public GetRepaymentLinkUseCase_Factory(
      Provider<GetRepaymentLinkHandler> getRepaymentLinkHandlerProvider) {
    this.getRepaymentLinkHandlerProvider = getRepaymentLinkHandlerProvider;
  }

  @Override
  public GetRepaymentLinkUseCase get() {
    // A handler is requested on each call, so two use cases share one handler only if the provider
    // returns the same object.
    return newInstance(getRepaymentLinkHandlerProvider.get());
  }

  public static GetRepaymentLinkUseCase_Factory create(
      Provider<GetRepaymentLinkHandler> getRepaymentLinkHandlerProvider) {
    return new GetRepaymentLinkUseCase_Factory(getRepaymentLinkHandlerProvider);
  }

  public static GetRepaymentLinkUseCase newInstance(
      GetRepaymentLinkHandler getRepaymentLinkHandler) {
    return new GetRepaymentLinkUseCase(getRepaymentLinkHandler);
  }
}
