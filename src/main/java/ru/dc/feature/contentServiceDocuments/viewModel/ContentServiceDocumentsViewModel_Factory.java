/*
 * Creates ContentServiceDocumentsViewModel from ContentServiceDocumentsUseCase. This completes the
 * chain these factories form: API to repository, repository and mapper to handler, handler to use
 * case, use case to view model. Each get() resolves the use case provider once and passes the
 * result to the view model constructor.
 */
package ru.dc.feature.contentServiceDocuments.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.contentServiceDocuments.usecase.ContentServiceDocumentsUseCase;

public final class ContentServiceDocumentsViewModel_Factory implements Factory<ContentServiceDocumentsViewModel> {
  private final Provider<ContentServiceDocumentsUseCase> useCaseProvider;

  public ContentServiceDocumentsViewModel_Factory(
      Provider<ContentServiceDocumentsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ContentServiceDocumentsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ContentServiceDocumentsViewModel_Factory create(
      Provider<ContentServiceDocumentsUseCase> useCaseProvider) {
    return new ContentServiceDocumentsViewModel_Factory(useCaseProvider);
  }

  /**
   * Takes an already built use case and skips the provider lookup.
   */
  public static ContentServiceDocumentsViewModel newInstance(ContentServiceDocumentsUseCase csduc) {
    return new ContentServiceDocumentsViewModel(csduc);
  }
}
