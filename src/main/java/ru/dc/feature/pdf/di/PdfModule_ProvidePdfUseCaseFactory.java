/*
 * Provides PdfUseCase objects through PdfModule.providePdfUseCase, fed with a PdfHandler and a
 * CacheDataUseCase taken from providers. The PdfHandler can come from
 * PdfModule_ProvidePdfHandlerFactory, which is itself a Factory of PdfHandler, so one get here can
 * trigger a full handler build first.
 */
package ru.dc.feature.pdf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.pdf.handler.PdfHandler;
import ru.dc.feature.pdf.usecase.PdfUseCase;

public final class PdfModule_ProvidePdfUseCaseFactory implements Factory<PdfUseCase> {
  /**
   * Kept as a direct reference because the use case is built by calling an instance method on it.
   */
  private final PdfModule module;

  private final Provider<PdfHandler> pdfHandlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public PdfModule_ProvidePdfUseCaseFactory(PdfModule module,
      Provider<PdfHandler> pdfHandlerProvider, Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.pdfHandlerProvider = pdfHandlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public PdfUseCase get() {
    // The handler is fetched before cache data, matching the parameter order of
    // PdfModule.providePdfUseCase.
    return providePdfUseCase(module, pdfHandlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static PdfModule_ProvidePdfUseCaseFactory create(PdfModule module,
      Provider<PdfHandler> pdfHandlerProvider, Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new PdfModule_ProvidePdfUseCaseFactory(module, pdfHandlerProvider, cacheDataUseCaseProvider);
  }

  public static PdfUseCase providePdfUseCase(PdfModule instance, PdfHandler pdfHandler,
      CacheDataUseCase cacheDataUseCase) {
    // A null return from the module throws here, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providePdfUseCase(pdfHandler, cacheDataUseCase));
  }
}
