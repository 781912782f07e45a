/*
 * Provides PdfHandler objects by delegating to a PdfModule instance instead of calling a
 * constructor. It holds the module plus providers for the last active application,
 * OfferWmpInfoUseCase, cache data, user data and the PDF repository. get fetches one value from
 * each in that order. It passes them with the module to providePdfHandler, which calls the
 * module's method and rejects a null result. The module decides whether the handler is new or
 * reused.
 */
package ru.dc.feature.pdf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase;
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase;
import ru.dc.feature.pdf.handler.PdfHandler;
import ru.dc.feature.pdf.repository.PdfRepository;

public final class PdfModule_ProvidePdfHandlerFactory implements Factory<PdfHandler> {
  /**
   * Stored directly rather than behind a provider, because providePdfHandler is an instance method
   * of the module.
   */
  private final PdfModule module;

  private final Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider;

  private final Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<PdfRepository> pdfRepositoryProvider;

  public PdfModule_ProvidePdfHandlerFactory(PdfModule module,
      Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider,
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<PdfRepository> pdfRepositoryProvider) {
    this.module = module;
    this.lastActiveApplicationUseCaseProvider = lastActiveApplicationUseCaseProvider;
    this.offerWmpInfoUseCaseProvider = offerWmpInfoUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.pdfRepositoryProvider = pdfRepositoryProvider;
  }

  @Override
  public PdfHandler get() {
    // Values are fetched in the same order as the parameters of PdfModule.providePdfHandler. Every
    // get call asks all five providers again before delegating.
    return providePdfHandler(module, lastActiveApplicationUseCaseProvider.get(), offerWmpInfoUseCaseProvider.get(), cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get(), pdfRepositoryProvider.get());
  }

  public static PdfModule_ProvidePdfHandlerFactory create(PdfModule module,
      Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider,
      Provider<OfferWmpInfoUseCase> offerWmpInfoUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<PdfRepository> pdfRepositoryProvider) {
    // Checks nothing; a null module fails only when get calls providePdfHandler on it.
    return new PdfModule_ProvidePdfHandlerFactory(module, lastActiveApplicationUseCaseProvider, offerWmpInfoUseCaseProvider, cacheDataUseCaseProvider, userDataUseCaseProvider, pdfRepositoryProvider);
  }

  /**
   * Static, so a handler can be built from plain values without providers. The argument order must
   * match PdfModule.providePdfHandler.
   */
  public static PdfHandler providePdfHandler(PdfModule instance, LastActiveApplicationUseCase laauc,
      OfferWmpInfoUseCase owiuc, CacheDataUseCase cduc, UserDataUseCase uduc,
      PdfRepository pdfRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePdfHandler(laauc, owiuc, cduc, uduc, pdfRepository));
  }
}
