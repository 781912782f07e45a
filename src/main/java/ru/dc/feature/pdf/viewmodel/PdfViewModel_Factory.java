/*
 * Creates PdfViewModel objects with their single dependency, a PdfUseCase. get asks the stored
 * provider for a use case each time, and newInstance hands it to the PdfViewModel constructor.
 */
package ru.dc.feature.pdf.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.pdf.usecase.PdfUseCase;

public final class PdfViewModel_Factory implements Factory<PdfViewModel> {
  private final Provider<PdfUseCase> pdfUseCaseProvider;

  public PdfViewModel_Factory(Provider<PdfUseCase> pdfUseCaseProvider) {
    this.pdfUseCaseProvider = pdfUseCaseProvider;
  }

  @Override
  public PdfViewModel get() {
    // No caching: each call returns a separate view model.
    return newInstance(pdfUseCaseProvider.get());
  }

  public static PdfViewModel_Factory create(Provider<PdfUseCase> pdfUseCaseProvider) {
    return new PdfViewModel_Factory(pdfUseCaseProvider);
  }

  public static PdfViewModel newInstance(PdfUseCase pdfUseCase) {
    return new PdfViewModel(pdfUseCase);
  }
}
