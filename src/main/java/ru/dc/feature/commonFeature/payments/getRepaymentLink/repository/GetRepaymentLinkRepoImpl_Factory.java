/*
 * Builds GetRepaymentLinkRepoImpl around a GetRepaymentLinkApi from an injected provider; create
 * wraps the provider once, and get builds one repository per call.
 */
package ru.dc.feature.commonFeature.payments.getRepaymentLink.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.GetRepaymentLinkApi;

public final class GetRepaymentLinkRepoImpl_Factory implements Factory<GetRepaymentLinkRepoImpl> {
  private final Provider<GetRepaymentLinkApi> repaymentLinkApiProvider;

  public GetRepaymentLinkRepoImpl_Factory(Provider<GetRepaymentLinkApi> repaymentLinkApiProvider) {
    this.repaymentLinkApiProvider = repaymentLinkApiProvider;
  }

  @Override
  public GetRepaymentLinkRepoImpl get() {
    // The api is fetched from the provider on every call rather than kept in this factory, so how
    // long it lives follows that provider.
    return newInstance(repaymentLinkApiProvider.get());
  }

  public static GetRepaymentLinkRepoImpl_Factory create(
      Provider<GetRepaymentLinkApi> repaymentLinkApiProvider) {
    return new GetRepaymentLinkRepoImpl_Factory(repaymentLinkApiProvider);
  }

  public static GetRepaymentLinkRepoImpl newInstance(GetRepaymentLinkApi repaymentLinkApi) {
    return new GetRepaymentLinkRepoImpl(repaymentLinkApi);
  }
}
