/*
 * Builds a CardsUseCase by calling CardsUseCaseModule.provideCardsUseCase with a response handler,
 * a user-data use case and a MoreUseCase, each taken from its own Provider. The Dagger component
 * keeps one factory and calls get() whenever it needs the use case. get() fetches all three
 * dependencies and passes them, with the stored module, to the static provideCardsUseCase, which
 * rejects a null result.
 */
package ru.dc.feature.cards.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.cards.handler.CardsResponseHandler;
import ru.dc.feature.cards.usecase.CardsUseCase;
import ru.dc.feature.more.usecase.MoreUseCase;

public final class CardsUseCaseModule_ProvideCardsUseCaseFactory implements Factory<CardsUseCase> {
  private final CardsUseCaseModule module;

  private final Provider<CardsResponseHandler> handlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<MoreUseCase> moreUseCaseProvider;

  public CardsUseCaseModule_ProvideCardsUseCaseFactory(CardsUseCaseModule module,
      Provider<CardsResponseHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<MoreUseCase> moreUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.moreUseCaseProvider = moreUseCaseProvider;
  }

  @Override
  public CardsUseCase get() {
    // Each call asks all three providers again, from left to right, so whether instances are
    // shared depends on how those providers are scoped, not on this factory.
    return provideCardsUseCase(module, handlerProvider.get(), userDataUseCaseProvider.get(), moreUseCaseProvider.get());
  }

  public static CardsUseCaseModule_ProvideCardsUseCaseFactory create(CardsUseCaseModule module,
      Provider<CardsResponseHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<MoreUseCase> moreUseCaseProvider) {
    return new CardsUseCaseModule_ProvideCardsUseCaseFactory(module, handlerProvider, userDataUseCaseProvider, moreUseCaseProvider);
  }

  public static CardsUseCase provideCardsUseCase(CardsUseCaseModule instance,
      CardsResponseHandler handler, UserDataUseCase userDataUseCase, MoreUseCase moreUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideCardsUseCase(handler, userDataUseCase, moreUseCase));
  }
}
