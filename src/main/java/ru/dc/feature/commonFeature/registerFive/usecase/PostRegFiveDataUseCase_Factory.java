/*
 * Builds PostRegFiveDataUseCase through its constructor, taking a PostRegFiveDataHandler from the
 * held provider on each get.
 */
package ru.dc.feature.commonFeature.registerFive.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.registerFive.handler.PostRegFiveDataHandler;

public final class PostRegFiveDataUseCase_Factory implements Factory<PostRegFiveDataUseCase> {
  private final Provider<PostRegFiveDataHandler> handlerProvider;

  public PostRegFiveDataUseCase_Factory(Provider<PostRegFiveDataHandler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PostRegFiveDataUseCase get() {
    // Unlike the module factory for the same type, this path calls the constructor directly and
    // needs no null check, since a constructor cannot return null.
    return newInstance(handlerProvider.get());
  }

  public static PostRegFiveDataUseCase_Factory create(
      Provider<PostRegFiveDataHandler> handlerProvider) {
    return new PostRegFiveDataUseCase_Factory(handlerProvider);
  }

  public static PostRegFiveDataUseCase newInstance(PostRegFiveDataHandler handler) {
    return new PostRegFiveDataUseCase(handler);
  }
}
