/*
 * Builds CardsRepositoryImpl from four network API objects, GetCards, PostDeleteCard,
 * PostDisableAutoPayment and PostSetMainCard, each reached through its own Provider. create() only
 * stores the providers. get() resolves all four in that order and passes them to newInstance,
 * which calls the constructor with the same values in the same order.
 */
package ru.dc.feature.cards.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.cards.GetCards;
import ru.dc.network.api.cards.PostDeleteCard;
import ru.dc.network.api.cards.PostDisableAutoPayment;
import ru.dc.network.api.cards.PostSetMainCard;

public final class CardsRepositoryImpl_Factory implements Factory<CardsRepositoryImpl> {
  private final Provider<GetCards> getCardsProvider;

  private final Provider<PostDeleteCard> deleteCardProvider;

  private final Provider<PostDisableAutoPayment> disableAutoPaymentProvider;

  private final Provider<PostSetMainCard> setMainCardProvider;

  public CardsRepositoryImpl_Factory(Provider<GetCards> getCardsProvider,
      Provider<PostDeleteCard> deleteCardProvider,
      Provider<PostDisableAutoPayment> disableAutoPaymentProvider,
      Provider<PostSetMainCard> setMainCardProvider) {
    this.getCardsProvider = getCardsProvider;
    this.deleteCardProvider = deleteCardProvider;
    this.disableAutoPaymentProvider = disableAutoPaymentProvider;
    this.setMainCardProvider = setMainCardProvider;
  }

  @Override
  public CardsRepositoryImpl get() {
    // Every call resolves all four providers again, so each repository built here gets whatever
    // instances those providers return at that moment; this factory caches no repository.
    return newInstance(getCardsProvider.get(), deleteCardProvider.get(), disableAutoPaymentProvider.get(), setMainCardProvider.get());
  }

  public static CardsRepositoryImpl_Factory create(Provider<GetCards> getCardsProvider,
      Provider<PostDeleteCard> deleteCardProvider,
      Provider<PostDisableAutoPayment> disableAutoPaymentProvider,
      Provider<PostSetMainCard> setMainCardProvider) {
    return new CardsRepositoryImpl_Factory(getCardsProvider, deleteCardProvider, disableAutoPaymentProvider, setMainCardProvider);
  }

  /**
   * Builds the repository directly when the four API objects are already at hand, bypassing any
   * Provider.
   */
  public static CardsRepositoryImpl newInstance(GetCards getCards, PostDeleteCard deleteCard,
      PostDisableAutoPayment disableAutoPayment, PostSetMainCard setMainCard) {
    return new CardsRepositoryImpl(getCards, deleteCard, disableAutoPayment, setMainCard);
  }
}
