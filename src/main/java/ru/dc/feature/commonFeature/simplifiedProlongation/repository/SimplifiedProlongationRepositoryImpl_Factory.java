/*
 * Assembles SimplifiedProlongationRepositoryImpl for Dagger from four network API objects:
 * PostSimplifiedProlongationApi, PutSimplifiedProlongationApi, PostSimplifiedProlongationOfferApi
 * and PostSimplifiedProlongationPaymentApi. Each API sits behind its own provider, so nothing is
 * resolved until get() runs. Then get() pulls one object from every provider and hands them to
 * newInstance(), which calls the repository constructor. The public constructor and create() only
 * store the providers. Each get() call results in a new repository.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.simplifiedProlongation.PostSimplifiedProlongationApi;
import ru.dc.network.api.simplifiedProlongation.PostSimplifiedProlongationOfferApi;
import ru.dc.network.api.simplifiedProlongation.PostSimplifiedProlongationPaymentApi;
import ru.dc.network.api.simplifiedProlongation.PutSimplifiedProlongationApi;

public final class SimplifiedProlongationRepositoryImpl_Factory implements Factory<SimplifiedProlongationRepositoryImpl> {
  private final Provider<PostSimplifiedProlongationApi> postSimplifiedProlongationApiProvider;

  private final Provider<PutSimplifiedProlongationApi> putSimplifiedProlongationApiProvider;

  private final Provider<PostSimplifiedProlongationOfferApi> postSimplifiedProlongationOfferApiProvider;

  private final Provider<PostSimplifiedProlongationPaymentApi> postSimplifiedProlongationPaymentApiProvider;

  /**
   * The four providers are stored as given, with no null checks, so a null provider only shows up
   * as a NullPointerException when get() is first called.
   */
  public SimplifiedProlongationRepositoryImpl_Factory(
      Provider<PostSimplifiedProlongationApi> postSimplifiedProlongationApiProvider,
      Provider<PutSimplifiedProlongationApi> putSimplifiedProlongationApiProvider,
      Provider<PostSimplifiedProlongationOfferApi> postSimplifiedProlongationOfferApiProvider,
      Provider<PostSimplifiedProlongationPaymentApi> postSimplifiedProlongationPaymentApiProvider) {
    this.postSimplifiedProlongationApiProvider = postSimplifiedProlongationApiProvider;
    this.putSimplifiedProlongationApiProvider = putSimplifiedProlongationApiProvider;
    this.postSimplifiedProlongationOfferApiProvider = postSimplifiedProlongationOfferApiProvider;
    this.postSimplifiedProlongationPaymentApiProvider = postSimplifiedProlongationPaymentApiProvider;
  }

  @Override
  public SimplifiedProlongationRepositoryImpl get() {
    // Providers are queried from left to right in the order post, put, offer, payment. Because the
    // four API types differ, a mismatch with the constructor's parameter order would fail to
    // compile rather than wire the wrong API.
    return newInstance(postSimplifiedProlongationApiProvider.get(), putSimplifiedProlongationApiProvider.get(), postSimplifiedProlongationOfferApiProvider.get(), postSimplifiedProlongationPaymentApiProvider.get());
  }

  public static SimplifiedProlongationRepositoryImpl_Factory create(
      Provider<PostSimplifiedProlongationApi> postSimplifiedProlongationApiProvider,
      Provider<PutSimplifiedProlongationApi> putSimplifiedProlongationApiProvider,
      Provider<PostSimplifiedProlongationOfferApi> postSimplifiedProlongationOfferApiProvider,
      Provider<PostSimplifiedProlongationPaymentApi> postSimplifiedProlongationPaymentApiProvider) {
    return new SimplifiedProlongationRepositoryImpl_Factory(postSimplifiedProlongationApiProvider, putSimplifiedProlongationApiProvider, postSimplifiedProlongationOfferApiProvider, postSimplifiedProlongationPaymentApiProvider);
  }

  /**
   * Skips the providers entirely: it takes already built API objects and passes them unchanged to
   * the repository constructor.
   */
  public static SimplifiedProlongationRepositoryImpl newInstance(
      PostSimplifiedProlongationApi postSimplifiedProlongationApi,
      PutSimplifiedProlongationApi putSimplifiedProlongationApi,
      PostSimplifiedProlongationOfferApi postSimplifiedProlongationOfferApi,
      PostSimplifiedProlongationPaymentApi postSimplifiedProlongationPaymentApi) {
    return new SimplifiedProlongationRepositoryImpl(postSimplifiedProlongationApi, putSimplifiedProlongationApi, postSimplifiedProlongationOfferApi, postSimplifiedProlongationPaymentApi);
  }
}
