/*
 * Creates CardsResponseHandlerImpl instances from a CardsMapper and a CardsRepository supplied
 * through Providers. create() only stores the providers and builds nothing. get() resolves both
 * and hands them to newInstance, which calls the constructor directly.
 */
package ru.dc.feature.cards.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.cards.mapper.CardsMapper;
import ru.dc.feature.cards.repository.CardsRepository;

public final class CardsResponseHandlerImpl_Factory implements Factory<CardsResponseHandlerImpl> {
  private final Provider<CardsMapper> cardsMapperProvider;

  private final Provider<CardsRepository> cardsRepositoryProvider;

  public CardsResponseHandlerImpl_Factory(Provider<CardsMapper> cardsMapperProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    this.cardsMapperProvider = cardsMapperProvider;
    this.cardsRepositoryProvider = cardsRepositoryProvider;
  }

  @Override
  public CardsResponseHandlerImpl get() {
    // The mapper is requested before the repository, and both are requested again on every call.
    return newInstance(cardsMapperProvider.get(), cardsRepositoryProvider.get());
  }

  public static CardsResponseHandlerImpl_Factory create(
      Provider<CardsMapper> cardsMapperProvider,
      Provider<CardsRepository> cardsRepositoryProvider) {
    return new CardsResponseHandlerImpl_Factory(cardsMapperProvider, cardsRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the handler without any Provider.
   */
  public static CardsResponseHandlerImpl newInstance(CardsMapper cardsMapper,
      CardsRepository cardsRepository) {
    return new CardsResponseHandlerImpl(cardsMapper, cardsRepository);
  }
}
