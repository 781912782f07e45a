/*
 * Supplies SimplifiedProlongationUseCase by handing a SimplifiedProlongationHandler to the
 * module's provide method. get asks the handler provider first, then calls the static helper,
 * which invokes the module and rejects a null result. create and the helper let callers skip the
 * instance path.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.simplifiedProlongation.handler.SimplifiedProlongationHandler;
import ru.dc.feature.commonFeature.simplifiedProlongation.usecase.SimplifiedProlongationUseCase;

public final class SimplifiedProlongationModule_ProvideSimplifiedProlongationUseCaseFactory implements Factory<SimplifiedProlongationUseCase> {
  private final SimplifiedProlongationModule module;

  /**
   * This is the source of the handler that the use case is built around, and its scoping decides
   * whether use cases share one handler.
   */
  private final Provider<SimplifiedProlongationHandler> handlerProvider;

  public SimplifiedProlongationModule_ProvideSimplifiedProlongationUseCaseFactory(
      SimplifiedProlongationModule module,
      Provider<SimplifiedProlongationHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public SimplifiedProlongationUseCase get() {
    // A new module call happens on every get, and nothing is cached here.
    return provideSimplifiedProlongationUseCase(module, handlerProvider.get());
  }

  public static SimplifiedProlongationModule_ProvideSimplifiedProlongationUseCaseFactory create(
      SimplifiedProlongationModule module,
      Provider<SimplifiedProlongationHandler> handlerProvider) {
    return new SimplifiedProlongationModule_ProvideSimplifiedProlongationUseCaseFactory(module, handlerProvider);
  }

  public static SimplifiedProlongationUseCase provideSimplifiedProlongationUseCase(
      SimplifiedProlongationModule instance, SimplifiedProlongationHandler handler) {
    // A null from the module fails here with NullPointerException instead of spreading further.
    return Preconditions.checkNotNullFromProvides(instance.provideSimplifiedProlongationUseCase(handler));
  }
}
