/*
 * Builds OfferWmpInfoRepoImpl objects from an OfferWmpInfoApi taken from the stored provider, with
 * a new repository on every get().
 */
package ru.dc.feature.commonFeature.offerWmpInfo.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.offerApi.OfferWmpInfoApi;

public final class OfferWmpInfoRepoImpl_Factory implements Factory<OfferWmpInfoRepoImpl> {
  private final Provider<OfferWmpInfoApi> apiProvider;

  public OfferWmpInfoRepoImpl_Factory(Provider<OfferWmpInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OfferWmpInfoRepoImpl get() {
    // The API provider is resolved on each call, so whether repositories share one API object
    // depends on that provider's scope.
    return newInstance(apiProvider.get());
  }

  public static OfferWmpInfoRepoImpl_Factory create(Provider<OfferWmpInfoApi> apiProvider) {
    return new OfferWmpInfoRepoImpl_Factory(apiProvider);
  }

  public static OfferWmpInfoRepoImpl newInstance(OfferWmpInfoApi api) {
    return new OfferWmpInfoRepoImpl(api);
  }
}
