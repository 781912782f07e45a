/*
 * Builds the documents screen data from cached agreement data, and stores a chosen document's PDF
 * parameters in the cache before navigation. getData reads the agreement extId and number from the
 * cache. It pairs a fixed list of document type keys with localized names resolved at
 * construction, giving one DocumentItem per pair. navigateToPdf saves the item's PDF base, extId
 * and type through CacheDataUseCase. Failures from either call come back as Left.
 */
package ru.dc.feature.documents.usecase

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.documents.model.DocumentItem
import ru.dc.feature.documents.model.DocumentUiData
import ru.dc.models.pdf.PdfDataArg

class DocumentsUseCase @Inject constructor(
    private val cacheDataUseCase: CacheDataUseCase,
    providerContext: DsResourceProviderContext,
) {

    /**
     * Maps any successful save to true, so the Boolean carries no other outcome; a save failure is
     * returned unchanged as Left.
     */
    suspend fun navigateToPdf(documentItem: DocumentItem): Either<Failure, Boolean> =
        cacheDataUseCase.savePdfData(
            data = PdfDataArg(
                base = documentItem.pdfBase,
                extId = documentItem.extId,
                template = documentItem.pdfDocType,
            ),
        ).map { true }

    /**
     * Inside the either block, bind() stops at the first failed cache read and returns that
     * Failure, so no partial DocumentUiData is built.
     */
    suspend fun getData(): Either<Failure, DocumentUiData> = either {
        val extId = cacheDataUseCase.getCacheData().bind().agreementDataLocally.extId
        val number = cacheDataUseCase.getCacheData().bind().agreementDataLocally.number

        DocumentUiData(
            extId = extId,
            number = number,
            docsList = buildDocsList(extId),
        )
    }

    // typeList and nameList are parallel: each document type has the display name at the same index
    private fun buildDocsList(extId: String) = typeList.zip(nameList) { p, n ->
        DocumentItem(name = n, extId = extId, pdfDocType = p)
    }

    private companion object {
        /**
         * Shared by all instances; order must match nameList, since zip pairs by position and
         * drops the extra entries of the longer list.
         */
        val typeList = listOf(
            "agreement_credit_bureau_signed",
            "agreement_personal_data_signed",
            "agreement_remote_control_signed",
            "loan_request_signed",
            "agreement_frequency_230_fz_signed",
            "individual_conditions_PDL_for_cards_signed",
        )
    }

    /**
     * Resolved once, when the use case is constructed, rather than on each getData call.
     */
    private val nameList = listOf(
        providerContext.getString(R.string.agreement_credit_bureau_signed),
        providerContext.getString(R.string.agreement_personal_data_signed),
        providerContext.getString(R.string.agreement_remote_control_signed),
        providerContext.getString(R.string.loan_request_signed),
        providerContext.getString(R.string.agreement_frequency_230_fz_signed),
        providerContext.getString(R.string.individual_conditions_PDL_for_cards_signed),
    )
}
