/*
 * Builds CorrectionRepositoryImpl instances backed by two network APIs, EditingApi and
 * CorrectionApi, which are resolved from providers each time get() is called.
 */
package ru.dc.feature.commonFeature.correction.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.CorrectionApi;
import ru.dc.network.api.EditingApi;

public final class CorrectionRepositoryImpl_Factory implements Factory<CorrectionRepositoryImpl> {
  private final Provider<EditingApi> editingApiProvider;

  private final Provider<CorrectionApi> correctionApiProvider;

  /**
   * Parameter order is EditingApi, then CorrectionApi, matching the repository constructor. If
   * that order changes, keep create, this constructor and newInstance in step.
   */
  public CorrectionRepositoryImpl_Factory(Provider<EditingApi> editingApiProvider,
      Provider<CorrectionApi> correctionApiProvider) {
    this.editingApiProvider = editingApiProvider;
    this.correctionApiProvider = correctionApiProvider;
  }

  @Override
  public CorrectionRepositoryImpl get() {
    // Both APIs are resolved before the repository is built.
    return newInstance(editingApiProvider.get(), correctionApiProvider.get());
  }

  public static CorrectionRepositoryImpl_Factory create(Provider<EditingApi> editingApiProvider,
      Provider<CorrectionApi> correctionApiProvider) {
    return new CorrectionRepositoryImpl_Factory(editingApiProvider, correctionApiProvider);
  }

  public static CorrectionRepositoryImpl newInstance(EditingApi editingApi,
      CorrectionApi correctionApi) {
    return new CorrectionRepositoryImpl(editingApi, correctionApi);
  }
}
