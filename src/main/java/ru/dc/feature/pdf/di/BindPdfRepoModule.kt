/*
 * Binds PdfRepositoryImpl as the implementation Dagger supplies whenever a PdfRepository is
 * injected.
 */
package ru.dc.feature.pdf.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.pdf.repository.PdfRepository
import ru.dc.feature.pdf.repository.PdfRepositoryImpl

@Module
internal interface BindPdfRepoModule {
    @Binds
    fun bindPdfRepoModule(pdfRepository: PdfRepositoryImpl): PdfRepository
}
