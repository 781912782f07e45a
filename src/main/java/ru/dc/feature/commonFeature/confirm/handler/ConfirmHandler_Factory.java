/*
 * Builds ConfirmHandler instances for Dagger. On every get() call it pulls a ConfirmRepository and
 * a ConfirmMapper from their providers and passes them to the handler's constructor.
 */
package ru.dc.feature.commonFeature.confirm.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.confirm.mapper.ConfirmMapper;
import ru.dc.feature.commonFeature.confirm.repository.ConfirmRepository;

public final class ConfirmHandler_Factory implements Factory<ConfirmHandler> {
  private final Provider<ConfirmRepository> repositoryProvider;

  private final Provider<ConfirmMapper> mapperProvider;

  public ConfirmHandler_Factory(Provider<ConfirmRepository> repositoryProvider,
      Provider<ConfirmMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConfirmHandler get() {
    // Both providers are asked anew on each call, so whether handlers share a repository or mapper
    // depends on how those providers are scoped, not on this class.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static ConfirmHandler_Factory create(Provider<ConfirmRepository> repositoryProvider,
      Provider<ConfirmMapper> mapperProvider) {
    return new ConfirmHandler_Factory(repositoryProvider, mapperProvider);
  }

  public static ConfirmHandler newInstance(ConfirmRepository repository, ConfirmMapper mapper) {
    return new ConfirmHandler(repository, mapper);
  }
}
