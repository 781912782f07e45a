/*
 * Creates DocumentsViewModel for Dagger from a single DocumentsUseCase dependency. get() obtains
 * the use case from its provider on every call and passes it to newInstance, so each call yields a
 * newly constructed view model.
 */
package ru.dc.feature.documents.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.documents.usecase.DocumentsUseCase;

public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  private final Provider<DocumentsUseCase> documentsUseCaseProvider;

  public DocumentsViewModel_Factory(Provider<DocumentsUseCase> documentsUseCaseProvider) {
    this.documentsUseCaseProvider = documentsUseCaseProvider;
  }

  @Override
  public DocumentsViewModel get() {
    return newInstance(documentsUseCaseProvider.get());
  }

  public static DocumentsViewModel_Factory create(
      Provider<DocumentsUseCase> documentsUseCaseProvider) {
    return new DocumentsViewModel_Factory(documentsUseCaseProvider);
  }

  /**
   * Also usable directly with an existing use case, bypassing the provider.
   */
  public static DocumentsViewModel newInstance(DocumentsUseCase duc) {
    return new DocumentsViewModel(duc);
  }
}
