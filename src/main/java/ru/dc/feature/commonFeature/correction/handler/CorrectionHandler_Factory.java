/*
 * Builds CorrectionHandler instances from three dependencies: a CorrectionRepository and two
 * mappers, one for corrections and one for editing. The providers are stored at construction and
 * are only queried when get() runs. newInstance is the single place the constructor is called, so
 * the provider path and direct callers produce identically wired handlers.
 */
package ru.dc.feature.commonFeature.correction.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.correction.mapper.CorrectionMapper;
import ru.dc.feature.commonFeature.correction.mapper.EditingMapper;
import ru.dc.feature.commonFeature.correction.repository.CorrectionRepository;

public final class CorrectionHandler_Factory implements Factory<CorrectionHandler> {
  private final Provider<CorrectionRepository> correctionRepositoryProvider;

  private final Provider<CorrectionMapper> correctionMapperProvider;

  private final Provider<EditingMapper> editingMapperProvider;

  public CorrectionHandler_Factory(Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<CorrectionMapper> correctionMapperProvider,
      Provider<EditingMapper> editingMapperProvider) {
    this.correctionRepositoryProvider = correctionRepositoryProvider;
    this.correctionMapperProvider = correctionMapperProvider;
    this.editingMapperProvider = editingMapperProvider;
  }

  @Override
  public CorrectionHandler get() {
    // Arguments follow the constructor's order: repository, correction mapper, editing mapper.
    // Swapping the two mapper providers would not compile, because their types differ.
    return newInstance(correctionRepositoryProvider.get(), correctionMapperProvider.get(), editingMapperProvider.get());
  }

  public static CorrectionHandler_Factory create(Provider<CorrectionRepository> correctionRepositoryProvider,
      Provider<CorrectionMapper> correctionMapperProvider,
      Provider<EditingMapper> editingMapperProvider) {
    return new CorrectionHandler_Factory(correctionRepositoryProvider, correctionMapperProvider, editingMapperProvider);
  }

  public static CorrectionHandler newInstance(CorrectionRepository correctionRepository,
      CorrectionMapper correctionMapper, EditingMapper editingMapper) {
    return new CorrectionHandler(correctionRepository, correctionMapper, editingMapper);
  }
}
