/*
 * Supplies PostRegFiveDataHandler through a method on PostRegFiveStepModule. get pulls a
 * repository and then a mapper from their providers and hands both, with the module, to the static
 * provide method. That method calls the module and rejects a null result. The static create and
 * provide methods let callers build the factory, or get a handler, without going through an
 * instance.
 */
package ru.dc.feature.commonFeature.registerFive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.registerFive.handler.PostRegFiveDataHandler;
import ru.dc.feature.commonFeature.registerFive.mapper.PostRegFiveStepMapper;
import ru.dc.feature.commonFeature.registerFive.repository.PostRegFiveDataRepository;

public final class PostRegFiveStepModule_ProvidePostRegFiveDataHandlerFactory implements Factory<PostRegFiveDataHandler> {
  private final PostRegFiveStepModule module;

  private final Provider<PostRegFiveDataRepository> repositoryProvider;

  private final Provider<PostRegFiveStepMapper> mapperProvider;

  public PostRegFiveStepModule_ProvidePostRegFiveDataHandlerFactory(PostRegFiveStepModule module,
      Provider<PostRegFiveDataRepository> repositoryProvider,
      Provider<PostRegFiveStepMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PostRegFiveDataHandler get() {
    // Both providers are queried and the module method is invoked on every call, so the factory
    // keeps no handler between calls.
    return providePostRegFiveDataHandler(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static PostRegFiveStepModule_ProvidePostRegFiveDataHandlerFactory create(
      PostRegFiveStepModule module, Provider<PostRegFiveDataRepository> repositoryProvider,
      Provider<PostRegFiveStepMapper> mapperProvider) {
    return new PostRegFiveStepModule_ProvidePostRegFiveDataHandlerFactory(module, repositoryProvider, mapperProvider);
  }

  public static PostRegFiveDataHandler providePostRegFiveDataHandler(PostRegFiveStepModule instance,
      PostRegFiveDataRepository repository, PostRegFiveStepMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null handler never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePostRegFiveDataHandler(repository, mapper));
  }
}
