/*
 * Obtains a GetRepaymentLinkHandler from the module's provideGetRepaymentLinkHandler method, using
 * a repayment link repository and mapper taken from injected providers. create stores the module
 * with both providers in a new factory; get() resolves the providers on each call and forwards
 * them to the static helper. That helper can also be called directly with ready instances, and it
 * rejects a null result from the module.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.payments.getRepaymentLink.handler.GetRepaymentLinkHandler;
import ru.dc.feature.commonFeature.payments.getRepaymentLink.mapper.GetRepaymentLinkMapper;
import ru.dc.feature.commonFeature.payments.getRepaymentLink.repository.GetRepaymentLinkRepo;

public final class GetRepaymentLinkModule_ProvideGetRepaymentLinkHandlerFactory implements Factory<GetRepaymentLinkHandler> {
  private final GetRepaymentLinkModule module;

  private final Provider<GetRepaymentLinkRepo> repaymentLinkRepoProvider;

  private final Provider<GetRepaymentLinkMapper> repaymentLinkMapperProvider;

  public GetRepaymentLinkModule_ProvideGetRepaymentLinkHandlerFactory(GetRepaymentLinkModule module,
      Provider<GetRepaymentLinkRepo> repaymentLinkRepoProvider,
      Provider<GetRepaymentLinkMapper> repaymentLinkMapperProvider) {
    this.module = module;
    this.repaymentLinkRepoProvider = repaymentLinkRepoProvider;
    this.repaymentLinkMapperProvider = repaymentLinkMapperProvider;
  }

  @Override
  public GetRepaymentLinkHandler get() {
    // Repository first, mapper second, as the module method expects; no value is kept between
    // calls.
    return provideGetRepaymentLinkHandler(module, repaymentLinkRepoProvider.get(), repaymentLinkMapperProvider.get());
  }

  public static GetRepaymentLinkModule_ProvideGetRepaymentLinkHandlerFactory create(
      GetRepaymentLinkModule module, Provider<GetRepaymentLinkRepo> repaymentLinkRepoProvider,
      Provider<GetRepaymentLinkMapper> repaymentLinkMapperProvider) {
    return new GetRepaymentLinkModule_ProvideGetRepaymentLinkHandlerFactory(module, repaymentLinkRepoProvider, repaymentLinkMapperProvider);
  }

  public static GetRepaymentLinkHandler provideGetRepaymentLinkHandler(
      GetRepaymentLinkModule instance, GetRepaymentLinkRepo repaymentLinkRepo,
      GetRepaymentLinkMapper repaymentLinkMapper) {
    // A null from the module method ends in a NullPointerException here rather than a null handler
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGetRepaymentLinkHandler(repaymentLinkRepo, repaymentLinkMapper));
  }
}
