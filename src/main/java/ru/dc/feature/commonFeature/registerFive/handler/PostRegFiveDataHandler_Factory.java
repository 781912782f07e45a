/*
 * Builds PostRegFiveDataHandler directly through its constructor, without a module. get draws a
 * repository and a mapper from the two providers and passes them to newInstance. The static create
 * and newInstance let callers make the factory, or a handler, outside the instance path.
 */
package ru.dc.feature.commonFeature.registerFive.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.registerFive.mapper.PostRegFiveStepMapper;
import ru.dc.feature.commonFeature.registerFive.repository.PostRegFiveDataRepository;

public final class PostRegFiveDataHandler_Factory implements Factory<PostRegFiveDataHandler> {
  private final Provider<PostRegFiveDataRepository> repositoryProvider;

  private final Provider<PostRegFiveStepMapper> mapperProvider;

  public PostRegFiveDataHandler_Factory(Provider<PostRegFiveDataRepository> repositoryProvider,
      Provider<PostRegFiveStepMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PostRegFiveDataHandler get() {
    // The repository is fetched before the mapper, matching the constructor's argument order, and
    // a fresh handler is created on each call.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static PostRegFiveDataHandler_Factory create(
      Provider<PostRegFiveDataRepository> repositoryProvider,
      Provider<PostRegFiveStepMapper> mapperProvider) {
    return new PostRegFiveDataHandler_Factory(repositoryProvider, mapperProvider);
  }

  public static PostRegFiveDataHandler newInstance(PostRegFiveDataRepository repository,
      PostRegFiveStepMapper mapper) {
    return new PostRegFiveDataHandler(repository, mapper);
  }
}
