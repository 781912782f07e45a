/*
 * Builds an ApplicationsUseCase from an ApplicationsHandler and a UserDataUseCase, each taken from
 * its own Provider, by delegating to ApplicationsModule.provideApplicationsUseCase; a null from
 * that method becomes an exception.
 */
package ru.dc.feature.commonFeature.applications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.applications.handler.ApplicationsHandler;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;

public final class ApplicationsModule_ProvideApplicationsUseCaseFactory implements Factory<ApplicationsUseCase> {
  private final ApplicationsModule module;

  private final Provider<ApplicationsHandler> handlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public ApplicationsModule_ProvideApplicationsUseCaseFactory(ApplicationsModule module,
      Provider<ApplicationsHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public ApplicationsUseCase get() {
    // Each call queries both providers again. Whether the handler and user-data objects are shared
    // between use cases depends on the providers passed in, not on this class.
    return provideApplicationsUseCase(module, handlerProvider.get(), userDataUseCaseProvider.get());
  }

  public static ApplicationsModule_ProvideApplicationsUseCaseFactory create(
      ApplicationsModule module, Provider<ApplicationsHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new ApplicationsModule_ProvideApplicationsUseCaseFactory(module, handlerProvider, userDataUseCaseProvider);
  }

  public static ApplicationsUseCase provideApplicationsUseCase(ApplicationsModule instance,
      ApplicationsHandler handler, UserDataUseCase userDataUseCase) {
    // This static form lets a caller that already holds a module, a handler and a user-data use
    // case build one without any Provider. It applies the same non-null check as get.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationsUseCase(handler, userDataUseCase));
  }
}
