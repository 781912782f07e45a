/*
 * Supplies PdfUseCase from two providers, one for a PdfHandler and one for a CacheDataUseCase. get
 * resolves both on every call and passes them to newInstance, which calls the PdfUseCase
 * constructor.
 */
package ru.dc.feature.pdf.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.pdf.handler.PdfHandler;

public final class PdfUseCase_Factory implements Factory<PdfUseCase> {
  private final Provider<PdfHandler> pdfHandlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public PdfUseCase_Factory(Provider<PdfHandler> pdfHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.pdfHandlerProvider = pdfHandlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public PdfUseCase get() {
    // Handler first and cache second, matching the constructor order. Nothing is cached, so every
    // call yields a separate use case.
    return newInstance(pdfHandlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static PdfUseCase_Factory create(Provider<PdfHandler> pdfHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new PdfUseCase_Factory(pdfHandlerProvider, cacheDataUseCaseProvider);
  }

  public static PdfUseCase newInstance(PdfHandler pdfHandler, CacheDataUseCase cduc) {
    return new PdfUseCase(pdfHandler, cduc);
  }
}
