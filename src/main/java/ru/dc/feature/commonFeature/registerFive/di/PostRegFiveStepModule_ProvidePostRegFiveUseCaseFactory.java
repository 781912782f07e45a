/*
 * Supplies PostRegFiveDataUseCase from PostRegFiveStepModule. get fetches a handler from the
 * provider given at construction and passes it to the module's provide method. This goes through a
 * static helper that rejects a null result, and callers can also use that helper directly.
 */
package ru.dc.feature.commonFeature.registerFive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.registerFive.handler.PostRegFiveDataHandler;
import ru.dc.feature.commonFeature.registerFive.usecase.PostRegFiveDataUseCase;

public final class PostRegFiveStepModule_ProvidePostRegFiveUseCaseFactory implements Factory<PostRegFiveDataUseCase> {
  private final PostRegFiveStepModule module;

  private final Provider<PostRegFiveDataHandler> handlerProvider;

  public PostRegFiveStepModule_ProvidePostRegFiveUseCaseFactory(PostRegFiveStepModule module,
      Provider<PostRegFiveDataHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PostRegFiveDataUseCase get() {
    // The handler provider is consulted on every call, before the module method runs, so each use
    // case gets whatever handler the provider returns at that moment.
    return providePostRegFiveUseCase(module, handlerProvider.get());
  }

  public static PostRegFiveStepModule_ProvidePostRegFiveUseCaseFactory create(
      PostRegFiveStepModule module, Provider<PostRegFiveDataHandler> handlerProvider) {
    return new PostRegFiveStepModule_ProvidePostRegFiveUseCaseFactory(module, handlerProvider);
  }

  public static PostRegFiveDataUseCase providePostRegFiveUseCase(PostRegFiveStepModule instance,
      PostRegFiveDataHandler handler) {
    // A null from the module method raises NullPointerException here rather than later, wherever
    // the use case is injected.
    return Preconditions.checkNotNullFromProvides(instance.providePostRegFiveUseCase(handler));
  }
}
