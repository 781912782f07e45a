/*
 * Supplies ConfirmHandler by delegating to a stored ConfirmModule. get() resolves a ConfirmMapper
 * and a ConfirmRepository and passes them to the static provideConfirmHandler, which calls the
 * module method. The module reference is fixed at construction, while the mapper and repository
 * are looked up from their providers on each call.
 */
package ru.dc.feature.commonFeature.confirm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.confirm.handler.ConfirmHandler;
import ru.dc.feature.commonFeature.confirm.mapper.ConfirmMapper;
import ru.dc.feature.commonFeature.confirm.repository.ConfirmRepository;

public final class ConfirmModule_ProvideConfirmHandlerFactory implements Factory<ConfirmHandler> {
  private final ConfirmModule module;

  private final Provider<ConfirmMapper> mapperProvider;

  private final Provider<ConfirmRepository> repositoryProvider;

  public ConfirmModule_ProvideConfirmHandlerFactory(ConfirmModule module,
      Provider<ConfirmMapper> mapperProvider, Provider<ConfirmRepository> repositoryProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmHandler get() {
    return provideConfirmHandler(module, mapperProvider.get(), repositoryProvider.get());
  }

  public static ConfirmModule_ProvideConfirmHandlerFactory create(ConfirmModule module,
      Provider<ConfirmMapper> mapperProvider, Provider<ConfirmRepository> repositoryProvider) {
    return new ConfirmModule_ProvideConfirmHandlerFactory(module, mapperProvider, repositoryProvider);
  }

  public static ConfirmHandler provideConfirmHandler(ConfirmModule instance, ConfirmMapper mapper,
      ConfirmRepository repository) {
    // The module receives the mapper before the repository. A null return is rejected with a
    // NullPointerException by checkNotNullFromProvides rather than reaching consumers of
    // ConfirmHandler.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmHandler(mapper, repository));
  }
}
