/*
 * Builds the PDF feature's objects for Dagger in two steps. A PdfRepository and four use cases go
 * into PdfHandler, and that handler plus CacheDataUseCase then go into PdfUseCase.
 */
package ru.dc.feature.pdf.di

import dagger.Module
import dagger.Provides
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase
import ru.dc.feature.pdf.handler.PdfHandler
import ru.dc.feature.pdf.repository.PdfRepository
import ru.dc.feature.pdf.usecase.PdfUseCase

@Module
class PdfModule {

    /**
     * Neither provider is scoped, so Dagger builds a new instance each time one is requested.
     */
    @Provides
    fun providePdfUseCase(
        pdfHandler: PdfHandler,
        cacheDataUseCase: CacheDataUseCase
    ) = PdfUseCase(
        pdfHandler,
        cacheDataUseCase
    )

    /**
     * Arguments are passed by position in PdfHandler's constructor order, which differs from this
     * parameter list, so keep that order when editing.
     */
    @Provides
    fun providePdfHandler(
        lastActiveApplicationUseCase: LastActiveApplicationUseCase,
        offerWmpInfoUseCase: OfferWmpInfoUseCase,
        cacheDataUseCase: CacheDataUseCase,
        userDataUseCase: UserDataUseCase,
        pdfRepository: PdfRepository
    ): PdfHandler = PdfHandler(
        pdfRepository,
        userDataUseCase,
        cacheDataUseCase,
        offerWmpInfoUseCase,
        lastActiveApplicationUseCase
    )
}
