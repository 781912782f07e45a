/*
 * Builds PdfHandler instances for Dagger's object graph. The constructor, or create, stores one
 * Provider per dependency in final fields. Each get call pulls a value from every provider and
 * passes the five values, in constructor order, to newInstance, which calls the PdfHandler
 * constructor. The providers are never replaced, so one factory can serve many get calls. Whether
 * those calls share dependency objects depends on how each Provider is scoped, not on this class.
 */
package ru.dc.feature.pdf.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase;
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase;
import ru.dc.feature.pdf.repository.PdfRepository;

public final class PdfHandler_Factory implements Factory<PdfHandler> {
  private final Provider<PdfRepository> pdfRepositoryProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider;

  private final Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider;

  public PdfHandler_Factory(Provider<PdfRepository> pdfRepositoryProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider) {
    this.pdfRepositoryProvider = pdfRepositoryProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.offerWmpInfoUseCaseProvider = offerWmpInfoUseCaseProvider;
    this.lastActiveApplicationUseCaseProvider = lastActiveApplicationUseCaseProvider;
  }

  @Override
  public PdfHandler get() {
    // Providers are resolved in argument order on every call and nothing is cached here, so each
    // call builds a new PdfHandler.
    return newInstance(pdfRepositoryProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), offerWmpInfoUseCaseProvider.get(), lastActiveApplicationUseCaseProvider.get());
  }

  public static PdfHandler_Factory create(Provider<PdfRepository> pdfRepositoryProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider) {
    return new PdfHandler_Factory(pdfRepositoryProvider, userDataUseCaseProvider, cacheDataUseCaseProvider, offerWmpInfoUseCaseProvider, lastActiveApplicationUseCaseProvider);
  }

  /**
   * Static entry point for when the five instances are already resolved. The argument order must
   * match the PdfHandler constructor, so changing that constructor means matching edits here, in
   * get and in create.
   */
  public static PdfHandler newInstance(PdfRepository pdfRepository, UserDataUseCase uduc,
      CacheDataUseCase cduc, OfferWmpInfoUseCase owiuc,
      LastActiveApplicationUseCase laauc) {
    return new PdfHandler(pdfRepository, uduc, cduc, owiuc, laauc);
  }
}
