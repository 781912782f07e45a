/*
 * Supplies ProductOfferHandlerImpl objects from five dependencies: a ProductOfferRepository, a
 * PostOfferInfoMapper, a LastActiveApplicationUseCase, a UserDataUseCase and a ConfigUseCase. The
 * constructor stores one provider for each, and get() resolves all five on every call. It passes
 * them through newInstance to the handler constructor in that same order. create() builds the
 * factory from providers, and newInstance builds a handler from values already at hand.
 */
package ru.dc.feature.productOffer.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase;
import ru.dc.feature.productOffer.mapper.PostOfferInfoMapper;
import ru.dc.feature.productOffer.repository.ProductOfferRepository;

public final class ProductOfferHandlerImpl_Factory implements Factory<ProductOfferHandlerImpl> {
  private final Provider<ProductOfferRepository> productOfferRepositoryProvider;

  private final Provider<PostOfferInfoMapper> postOfferInfoMapperProvider;

  private final Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  public ProductOfferHandlerImpl_Factory(
      Provider<ProductOfferRepository> productOfferRepositoryProvider,
      Provider<PostOfferInfoMapper> postOfferInfoMapperProvider,
      Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    this.productOfferRepositoryProvider = productOfferRepositoryProvider;
    this.postOfferInfoMapperProvider = postOfferInfoMapperProvider;
    this.lastActiveApplicationUseCaseProvider = lastActiveApplicationUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  @Override
  public ProductOfferHandlerImpl get() {
    // The providers are resolved left to right, so any side effect of building the repository
    // happens before the mapper and use cases are created, and a failure in one stops the rest.
    return newInstance(productOfferRepositoryProvider.get(), postOfferInfoMapperProvider.get(), lastActiveApplicationUseCaseProvider.get(), userDataUseCaseProvider.get(), configUseCaseProvider.get());
  }

  public static ProductOfferHandlerImpl_Factory create(
      Provider<ProductOfferRepository> productOfferRepositoryProvider,
      Provider<PostOfferInfoMapper> postOfferInfoMapperProvider,
      Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider) {
    return new ProductOfferHandlerImpl_Factory(productOfferRepositoryProvider, postOfferInfoMapperProvider, lastActiveApplicationUseCaseProvider, userDataUseCaseProvider, configUseCaseProvider);
  }

  public static ProductOfferHandlerImpl newInstance(
      ProductOfferRepository productOfferRepository, PostOfferInfoMapper postOfferInfoMapper,
      LastActiveApplicationUseCase lastActiveApplicationUseCase, UserDataUseCase userDataUseCase,
      ConfigUseCase configUseCase) {
    // Parameter order follows the handler constructor; UserDataUseCase and ConfigUseCase are also
    // passed separately to the ProductOfferModule use case method, so each side gets its own
    // provider call.
    return new ProductOfferHandlerImpl(productOfferRepository, postOfferInfoMapper, lastActiveApplicationUseCase, userDataUseCase, configUseCase);
  }
}
