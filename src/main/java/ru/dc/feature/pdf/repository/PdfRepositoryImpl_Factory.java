/*
 * Supplies PdfRepositoryImpl to Dagger's object graph from nine network API providers. The
 * constructor, or create, sets the nine Provider references once in final fields. get calls each
 * provider once, in declaration order, and hands the results to newInstance. newInstance invokes
 * the PdfRepositoryImpl constructor with the same nine arguments in the same order. No provider is
 * called before get, so building the factory does not create any API object.
 */
package ru.dc.feature.pdf.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.pdf.PdfApi;
import ru.dc.network.api.pdf.PdfContentServiceApi;
import ru.dc.network.api.pdf.PdfOfferApi;
import ru.dc.network.api.pdf.PdfOfferInstApi;
import ru.dc.network.api.pdf.PdfOfferPsaApi;
import ru.dc.network.api.pdf.PdfPaidServicesApi;
import ru.dc.network.api.pdf.PdfProductApi;
import ru.dc.network.api.pdf.PdfSimpleProductOfferApi;
import ru.dc.network.api.pdf.PdfSimplifiedProlongationApi;

/**
 * Implements Dagger's Factory, so the graph obtains repositories through get rather than by
 * calling the PdfRepositoryImpl constructor itself.
 */
public final class PdfRepositoryImpl_Factory implements Factory<PdfRepositoryImpl> {
  private final Provider<PdfSimplifiedProlongationApi> pdfSimplifiedProlongationApiProvider;

  private final Provider<PdfOfferPsaApi> pdfOfferPsaApiProvider;

  private final Provider<PdfOfferInstApi> pdfOfferInstApiProvider;

  private final Provider<PdfOfferApi> pdfOfferApiProvider;

  private final Provider<PdfApi> pdfApiProvider;

  private final Provider<PdfProductApi> pdfProductApiProvider;

  private final Provider<PdfContentServiceApi> pdfContentServiceApiProvider;

  private final Provider<PdfSimpleProductOfferApi> pdfSimpleProductOfferApiProvider;

  private final Provider<PdfPaidServicesApi> pdfPaidServicesApiProvider;

  /**
   * Only stores the providers and does not call them. A null provider is not rejected here; it
   * fails later, when get dereferences it.
   */
  public PdfRepositoryImpl_Factory(
      Provider<PdfSimplifiedProlongationApi> pdfSimplifiedProlongationApiProvider,
      Provider<PdfOfferPsaApi> pdfOfferPsaApiProvider,
      Provider<PdfOfferInstApi> pdfOfferInstApiProvider,
      Provider<PdfOfferApi> pdfOfferApiProvider, Provider<PdfApi> pdfApiProvider,
      Provider<PdfProductApi> pdfProductApiProvider,
      Provider<PdfContentServiceApi> pdfContentServiceApiProvider,
      Provider<PdfSimpleProductOfferApi> pdfSimpleProductOfferApiProvider,
      Provider<PdfPaidServicesApi> pdfPaidServicesApiProvider) {
    this.pdfSimplifiedProlongationApiProvider = pdfSimplifiedProlongationApiProvider;
    this.pdfOfferPsaApiProvider = pdfOfferPsaApiProvider;
    this.pdfOfferInstApiProvider = pdfOfferInstApiProvider;
    this.pdfOfferApiProvider = pdfOfferApiProvider;
    this.pdfApiProvider = pdfApiProvider;
    this.pdfProductApiProvider = pdfProductApiProvider;
    this.pdfContentServiceApiProvider = pdfContentServiceApiProvider;
    this.pdfSimpleProductOfferApiProvider = pdfSimpleProductOfferApiProvider;
    this.pdfPaidServicesApiProvider = pdfPaidServicesApiProvider;
  }

  @Override
  public PdfRepositoryImpl get() {
    // Each call resolves all nine providers and returns a new repository. If any provider throws,
    // no repository is built and the exception reaches the caller.
    return newInstance(pdfSimplifiedProlongationApiProvider.get(), pdfOfferPsaApiProvider.get(), pdfOfferInstApiProvider.get(), pdfOfferApiProvider.get(), pdfApiProvider.get(), pdfProductApiProvider.get(), pdfContentServiceApiProvider.get(), pdfSimpleProductOfferApiProvider.get(), pdfPaidServicesApiProvider.get());
  }

  /**
   * Static counterpart to the constructor, used when wiring the graph. It performs no checks on
   * the providers it receives.
   */
  public static PdfRepositoryImpl_Factory create(
      Provider<PdfSimplifiedProlongationApi> pdfSimplifiedProlongationApiProvider,
      Provider<PdfOfferPsaApi> pdfOfferPsaApiProvider,
      Provider<PdfOfferInstApi> pdfOfferInstApiProvider,
      Provider<PdfOfferApi> pdfOfferApiProvider, Provider<PdfApi> pdfApiProvider,
      Provider<PdfProductApi> pdfProductApiProvider,
      Provider<PdfContentServiceApi> pdfContentServiceApiProvider,
      Provider<PdfSimpleProductOfferApi> pdfSimpleProductOfferApiProvider,
      Provider<PdfPaidServicesApi> pdfPaidServicesApiProvider) {
    return new PdfRepositoryImpl_Factory(pdfSimplifiedProlongationApiProvider, pdfOfferPsaApiProvider, pdfOfferInstApiProvider, pdfOfferApiProvider, pdfApiProvider, pdfProductApiProvider, pdfContentServiceApiProvider, pdfSimpleProductOfferApiProvider, pdfPaidServicesApiProvider);
  }

  /**
   * Builds the repository from API instances that are already resolved. The nine arguments pass
   * straight through in the order of the PdfRepositoryImpl constructor, so any change to that
   * constructor's parameter list needs matching edits here, in get and in create.
   */
  public static PdfRepositoryImpl newInstance(
      PdfSimplifiedProlongationApi pdfSimplifiedProlongationApi, PdfOfferPsaApi pdfOfferPsaApi,
      PdfOfferInstApi pdfOfferInstApi, PdfOfferApi pdfOfferApi, PdfApi pdfApi,
      PdfProductApi pdfProductApi, PdfContentServiceApi pdfContentServiceApi,
      PdfSimpleProductOfferApi pdfSimpleProductOfferApi, PdfPaidServicesApi pdfPaidServicesApi) {
    return new PdfRepositoryImpl(pdfSimplifiedProlongationApi, pdfOfferPsaApi, pdfOfferInstApi, pdfOfferApi, pdfApi, pdfProductApi, pdfContentServiceApi, pdfSimpleProductOfferApi, pdfPaidServicesApi);
  }
}
