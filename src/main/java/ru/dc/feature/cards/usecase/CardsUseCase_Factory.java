/*
 * Builds CardsUseCase through its constructor, taking a CardsResponseHandler, a UserDataUseCase
 * and a MoreUseCase from Providers. It takes the same three dependencies as the CardsUseCaseModule
 * route, but calls the constructor instead of a module method. Because a constructor cannot return
 * null, no Preconditions check is needed on the result.
 */
package ru.dc.feature.cards.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.cards.handler.CardsResponseHandler;
import ru.dc.feature.more.usecase.MoreUseCase;

public final class CardsUseCase_Factory implements Factory<CardsUseCase> {
  private final Provider<CardsResponseHandler> cardsResponseHandlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<MoreUseCase> moreUseCaseProvider;

  public CardsUseCase_Factory(Provider<CardsResponseHandler> cardsResponseHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<MoreUseCase> moreUseCaseProvider) {
    this.cardsResponseHandlerProvider = cardsResponseHandlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.moreUseCaseProvider = moreUseCaseProvider;
  }

  @Override
  public CardsUseCase get() {
    // Each call resolves all three providers in order (handler, user data, then MoreUseCase), and
    // none of them is cached here.
    return newInstance(cardsResponseHandlerProvider.get(), userDataUseCaseProvider.get(), moreUseCaseProvider.get());
  }

  public static CardsUseCase_Factory create(
      Provider<CardsResponseHandler> cardsResponseHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<MoreUseCase> moreUseCaseProvider) {
    return new CardsUseCase_Factory(cardsResponseHandlerProvider, userDataUseCaseProvider, moreUseCaseProvider);
  }

  /**
   * Lets callers build the use case directly from instances they already hold, without going
   * through providers.
   */
  public static CardsUseCase newInstance(CardsResponseHandler cardsResponseHandler,
      UserDataUseCase userDataUseCase, MoreUseCase moreUseCase) {
    return new CardsUseCase(cardsResponseHandler, userDataUseCase, moreUseCase);
  }
}
