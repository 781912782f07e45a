/*
 * Builds ProductOfferRepositoryImpl objects for Dagger from two providers, one for
 * SendApplicationOfferApi and one for PostOfferInfoApi. create wraps the providers in a new
 * factory. get pulls one value from each provider and passes them to newInstance, which calls the
 * repository constructor.
 */
package ru.dc.feature.productOffer.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.offerApi.PostOfferInfoApi;
import ru.dc.network.api.offerApi.SendApplicationOfferApi;

public final class ProductOfferRepositoryImpl_Factory implements Factory<ProductOfferRepositoryImpl> {
  private final Provider<SendApplicationOfferApi> sendApplicationOfferProvider;

  private final Provider<PostOfferInfoApi> postOfferInfoApiProvider;

  public ProductOfferRepositoryImpl_Factory(
      Provider<SendApplicationOfferApi> sendApplicationOfferProvider,
      Provider<PostOfferInfoApi> postOfferInfoApiProvider) {
    this.sendApplicationOfferProvider = sendApplicationOfferProvider;
    this.postOfferInfoApiProvider = postOfferInfoApiProvider;
  }

  @Override
  public ProductOfferRepositoryImpl get() {
    // Both providers are read on every call, so each get returns a new repository. Whether the API
    // objects are shared between repositories depends on how the providers are bound.
    return newInstance(sendApplicationOfferProvider.get(), postOfferInfoApiProvider.get());
  }

  public static ProductOfferRepositoryImpl_Factory create(
      Provider<SendApplicationOfferApi> sendApplicationOfferProvider,
      Provider<PostOfferInfoApi> postOfferInfoApiProvider) {
    return new ProductOfferRepositoryImpl_Factory(sendApplicationOfferProvider, postOfferInfoApiProvider);
  }

  public static ProductOfferRepositoryImpl newInstance(SendApplicationOfferApi sendApplicationOfferApi,
                                                       PostOfferInfoApi postOfferInfoApi) {
    return new ProductOfferRepositoryImpl(sendApplicationOfferApi, postOfferInfoApi);
  }
}
