/*
 * Creates CardsViewModel instances from a single CardsUseCase Provider. get() resolves the use
 * case and passes it to the constructor through newInstance.
 */
package ru.dc.feature.cards.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.cards.usecase.CardsUseCase;

public final class CardsViewModel_Factory implements Factory<CardsViewModel> {
  private final Provider<CardsUseCase> cardsUseCaseProvider;

  public CardsViewModel_Factory(Provider<CardsUseCase> cardsUseCaseProvider) {
    this.cardsUseCaseProvider = cardsUseCaseProvider;
  }

  @Override
  public CardsViewModel get() {
    // The use case is requested on every call, so each new view model gets whatever instance the
    // provider returns at that moment.
    return newInstance(cardsUseCaseProvider.get());
  }

  public static CardsViewModel_Factory create(Provider<CardsUseCase> cardsUseCaseProvider) {
    return new CardsViewModel_Factory(cardsUseCaseProvider);
  }

  public static CardsViewModel newInstance(CardsUseCase cardsUseCase) {
    return new CardsViewModel(cardsUseCase);
  }
}
