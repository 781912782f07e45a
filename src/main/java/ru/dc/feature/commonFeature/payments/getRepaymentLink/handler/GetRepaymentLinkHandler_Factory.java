/*
 * Builds GetRepaymentLinkHandler objects for Dagger from a repository and a mapper, each taken
 * from an injected provider. Dagger holds the factory made by create and calls get whenever a
 * handler is needed, while newInstance builds a handler directly from objects the caller already
 * has.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.payments.getRepaymentLink.mapper.GetRepaymentLinkMapper;
import ru.dc.feature.commonFeature.payments.getRepaymentLink.repository.GetRepaymentLinkRepo;

public final class GetRepaymentLinkHandler_Factory implements Factory<GetRepaymentLinkHandler> {
  private final Provider<GetRepaymentLinkRepo> repaymentLinkRepoProvider;

  private final Provider<GetRepaymentLinkMapper> repaymentLinkMapperProvider;

  public GetRepaymentLinkHandler_Factory(
      Provider<GetRepaymentLinkRepo> repaymentLinkRepoProvider,
      Provider<GetRepaymentLinkMapper> repaymentLinkMapperProvider) {
    this.repaymentLinkRepoProvider = repaymentLinkRepoProvider;
    this.repaymentLinkMapperProvider = repaymentLinkMapperProvider;
  }

  @Override
  public GetRepaymentLinkHandler get() {
    // Each call asks both providers again, repository first and mapper second, and builds a new
    // handler, so whether handlers share a repository or mapper depends on what the providers
    // return.
    return newInstance(repaymentLinkRepoProvider.get(), repaymentLinkMapperProvider.get());
  }

  public static GetRepaymentLinkHandler_Factory create(
      Provider<GetRepaymentLinkRepo> repaymentLinkRepoProvider,
      Provider<GetRepaymentLinkMapper> repaymentLinkMapperProvider) {
    return new GetRepaymentLinkHandler_Factory(repaymentLinkRepoProvider, repaymentLinkMapperProvider);
  }

  public static GetRepaymentLinkHandler newInstance(GetRepaymentLinkRepo repaymentLinkRepo,
      GetRepaymentLinkMapper repaymentLinkMapper) {
    return new GetRepaymentLinkHandler(repaymentLinkRepo, repaymentLinkMapper);
  }
}
