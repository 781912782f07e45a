/*
 * Builds OfferWmpRepoImpl from the two network API objects, OfferWmpApi and PostOfferInfoApi,
 * which are taken from providers on each get call. newInstance runs the constructor with them in
 * that order.
 */
package ru.dc.feature.commonFeature.offerWmp.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.offerApi.OfferWmpApi;
import ru.dc.network.api.offerApi.PostOfferInfoApi;

public final class OfferWmpRepoImpl_Factory implements Factory<OfferWmpRepoImpl> {
  private final Provider<OfferWmpApi> offerWmpApiProvider;

  private final Provider<PostOfferInfoApi> postOfferInfoApiProvider;

  public OfferWmpRepoImpl_Factory(Provider<OfferWmpApi> offerWmpApiProvider,
      Provider<PostOfferInfoApi> postOfferInfoApiProvider) {
    this.offerWmpApiProvider = offerWmpApiProvider;
    this.postOfferInfoApiProvider = postOfferInfoApiProvider;
  }

  @Override
  public OfferWmpRepoImpl get() {
    // Each call resolves both API providers and constructs a new repository, so sharing one
    // instance has to come from whatever wraps this factory.
    return newInstance(offerWmpApiProvider.get(), postOfferInfoApiProvider.get());
  }

  public static OfferWmpRepoImpl_Factory create(Provider<OfferWmpApi> offerWmpApiProvider,
      Provider<PostOfferInfoApi> postOfferInfoApiProvider) {
    return new OfferWmpRepoImpl_Factory(offerWmpApiProvider, postOfferInfoApiProvider);
  }

  public static OfferWmpRepoImpl newInstance(OfferWmpApi offerWmpApi,
      PostOfferInfoApi postOfferInfoApi) {
    return new OfferWmpRepoImpl(offerWmpApi, postOfferInfoApi);
  }
}
