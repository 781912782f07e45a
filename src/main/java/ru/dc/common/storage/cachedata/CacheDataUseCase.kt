/*
 * Keeps screen arguments and session data in a cache repository and exposes it to suspending
 * callers as Arrow Either values, with Failure on the left. Each save method passes one value to
 * the matching repository method. That method yields the updated CacheData, and the use case
 * returns only the section it just wrote. Read methods load the whole CacheData and pick out one
 * field, in some cases with a fallback or a choice between local and server paths. Repository
 * failures come back unchanged as Left, and this class keeps no cached state of its own between
 * calls.
 */
package ru.dc.common.storage.cachedata

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.feature.appHistory.model.AppHistory
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementDataLocally
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.commonFeature.offerWmpInfo.model.OfferWMPInfo
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData
import ru.dc.feature.commonFeature.taxId.model.TaxIdModel
import ru.dc.feature.correction.model.CorrectionArg
import ru.dc.feature.debtPay.model.PayUrl
import ru.dc.feature.insuranceAdvantages.model.InsuranceAdvantagesArg
import ru.dc.feature.insuranceAdvantages.model.InsuranceData
import ru.dc.feature.paymentWebView.model.data.PayWebViewArg
import ru.dc.feature.payments.makePayment.model.MakePaymentArg
import ru.dc.feature.registration.sixStep.model.PhotosCache
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType
import ru.dc.feature.registration.thirdStep.model.ConsentChArg
import ru.dc.models.ContactDocsArg
import ru.dc.models.StatusWaitArg
import ru.dc.models.application.ApplicationData
import ru.dc.models.auth.AuthCodeArg
import ru.dc.models.earlyRepayment.PaymentArg
import ru.dc.models.officesCvz.OfficesApprovedData
import ru.dc.models.pdf.PdfDataArg
import ru.dc.models.registration.FifthStepRegArg
import ru.dc.models.simplifiedProlongation.AmountProlongationArg
import ru.dc.models.statusAction.StatusActionArgument
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token

class CacheDataUseCase @Inject constructor(
    private val cacheDataRepo: CacheDataRepository,
    private val contextProviderContext: DsResourceProviderContext,
) {

    /**
     * Passes the repository result through untouched, so callers get either the whole snapshot or
     * the repository's Failure.
     */
    suspend fun getCacheData(): Either<Failure, CacheData> {
        return cacheDataRepo.getCacheData()
    }

    suspend fun getExtId(): Either<Failure, ExtId> {
        // Loads the full cache on every call; nothing read earlier is reused.
        return when (val result = cacheDataRepo.getCacheData()) {
            is Either.Right -> {
                // For instance, an empty current ext id and a copy holding "A7" give ExtId("A7");
                // a non-empty current value is used as is, and the ifEmpty lambda does not read
                // the copy.
                val extId = result.value.applicationData.applicationStatus.extId
                // Falls back to the copy of the last application when the current ext id is empty
                Either.Right(ExtId(extId.ifEmpty { result.value.copyLastApplicationData.applicationStatus.extId }))
            }

            is Either.Left -> {
                // A new Left is built with the same Failure because the Right type changes from
                // CacheData to ExtId; the same rewrapping appears in every method below.
                Either.Left(result.value)
            }
        }
    }

    /**
     * Unlike getExtId there is no fallback here: the ext id stored with the local agreement is
     * wrapped exactly as saved by saveAgreementDataLocally.
     */
    suspend fun getAgreementExtId(): Either<Failure, ExtId> {
        return when (val result = cacheDataRepo.getCacheData()) {
            is Either.Right -> {
                val extId = result.value.agreementDataLocally.extId
                val resultData = ExtId(extId)
                Either.Right(resultData)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    suspend fun getToken(): Either<Failure, Token> {
        return when (val result = cacheDataRepo.getCacheData()) {
            is Either.Right -> {
                // The token comes only from the current application's user, never from the copy of
                // the last application that getExtId can fall back on.
                val token = result.value.applicationData.applicationUser.token
                val resultData = Token(token)
                Either.Right(resultData)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * The copy is stored in its own slot, apart from applicationData, so saving it leaves the
     * current application untouched.
     */
    suspend fun saveCopyLastApplicationData(data: ApplicationData): Either<Failure, ApplicationData> {
        return when (val result = cacheDataRepo.saveCopyLastApplicationData(data)) {
            is Either.Right -> {
                // The result is read back from the cache the repository returns, not taken from
                // the argument.
                Either.Right(result.value.copyLastApplicationData)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Makes the same repository call as saveApplicationData below, so both overwrite
     * applicationData, the slot that getExtId and getToken read first.
     */
    suspend fun saveLastActiveApplication(data: ApplicationData): Either<Failure, ApplicationData> {
        return when (val result = cacheDataRepo.saveApplicationData(data)) {
            is Either.Right -> {
                Either.Right(result.value.applicationData)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * The written application is read back from applicationData of the updated cache.
     */
    suspend fun saveApplicationData(data: ApplicationData): Either<Failure, ApplicationData> {
        return when (val result = cacheDataRepo.saveApplicationData(data)) {
            is Either.Right -> {
                Either.Right(result.value.applicationData)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    suspend fun saveAgreementDataLocally(agreementData: AgreementData): Either<Failure, AgreementDataLocally> {
        // Only these five fields of the agreement are copied into the local model that the
        // repository stores; getAgreementExtId later reads extId from it.
        val model = AgreementDataLocally(
            dateGraceEnd = agreementData.dateGraceEnd,
            hasGrace = agreementData.hasGrace,
            number = agreementData.number,
            hasRsa = agreementData.hasRsa,
            extId = agreementData.extId
        )
        return when (val result = cacheDataRepo.saveAgreementDataLocally(model)) {
            is Either.Right -> {
                // Answers with the stored local model, not the AgreementData passed in, so callers
                // see exactly the five fields that were kept.
                Either.Right(result.value.agreementDataLocally)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Offer info and the offer itself sit in separate slots, offerWMPInfo here and offerWMP in the
     * next method, so saving one does not touch the other.
     */
    suspend fun saveOfferWMPInfoLocally(data: OfferWMPInfo): Either<Failure, OfferWMPInfo> {
        return when (val result = cacheDataRepo.saveOfferWMPInfoLocally(data)) {
            is Either.Right -> {
                Either.Right(result.value.offerWMPInfo)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    suspend fun saveOfferWMPLocally(data: OfferWMP): Either<Failure, OfferWMP> {
        return when (val result = cacheDataRepo.saveOfferWMPLocally(data)) {
            is Either.Right -> {
                Either.Right(result.value.offerWMP)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * The history is read back from the appHistory slot of the updated cache.
     */
    suspend fun saveApplicationHistory(data: AppHistory): Either<Failure, AppHistory> {
        return when (val result = cacheDataRepo.saveApplicationHistory(data)) {
            is Either.Right -> {
                Either.Right(result.value.appHistory)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Returns the partial payments section from paymentsPartialsData of the updated cache.
     */
    suspend fun savePaymentsPartialsData(data: PaymentsPartialsData): Either<Failure, PaymentsPartialsData> {
        return when (val result = cacheDataRepo.savePaymentsPartialsData(data)) {
            is Either.Right -> {
                Either.Right(result.value.paymentsPartialsData)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * The value comes back from makePaymentArgCache, a slot whose name differs from the method's.
     * The same holds for pdfDataCache, insuranceAdvantagesArgCache, insuranceDataCache,
     * paymentArgCache and fifthStepRegArgCache below.
     */
    suspend fun saveMakePaymentArgData(data: MakePaymentArg): Either<Failure, MakePaymentArg> {
        return when (val result = cacheDataRepo.saveMakePaymentArgData(data)) {
            is Either.Right -> {
                Either.Right(result.value.makePaymentArgCache)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    suspend fun savePdfData(data: PdfDataArg): Either<Failure, PdfDataArg> {
        return when (val result = cacheDataRepo.savePdfData(data)) {
            is Either.Right -> {
                Either.Right(result.value.pdfDataCache)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Contact document arguments are read back from contactDocsArg of the updated cache.
     */
    suspend fun saveContactDocsArg(data: ContactDocsArg): Either<Failure, ContactDocsArg> {
        return when (val result = cacheDataRepo.saveContactDocsArg(data)) {
            is Either.Right -> {
                Either.Right(result.value.contactDocsArg)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Correction arguments are read back from correctionArg of the updated cache.
     */
    suspend fun saveCorrectionArg(data: CorrectionArg): Either<Failure, CorrectionArg> {
        return when (val result = cacheDataRepo.saveCorrectionArg(data)) {
            is Either.Right -> {
                Either.Right(result.value.correctionArg)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    suspend fun saveInsuranceAdvantagesArg(data: InsuranceAdvantagesArg): Either<Failure, InsuranceAdvantagesArg> {
        return when (val result = cacheDataRepo.saveInsuranceAdvantagesArg(data)) {
            is Either.Right -> {
                Either.Right(result.value.insuranceAdvantagesArgCache)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Insurance data is kept apart from the insurance advantages arguments saved just above.
     */
    suspend fun saveInsuranceData(data: InsuranceData): Either<Failure, InsuranceData> {
        return when (val result = cacheDataRepo.saveInsuranceData(data)) {
            is Either.Right -> {
                Either.Right(result.value.insuranceDataCache)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    suspend fun saveEarlyRepaymentArgData(data: PaymentArg): Either<Failure, PaymentArg> {
        return when (val result = cacheDataRepo.saveEarlyRepaymentArgData(data)) {
            is Either.Right -> {
                Either.Right(result.value.paymentArgCache)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Writes the local and server path for one photo type, identified by selectedPhotoType.
     */
    suspend fun savePhotoPaths(
        selectedPhotoType: SelectedPhotoType,
        localPath: String,
        serverPath: String
    ): Either<Failure, PhotosCache> {
        return when (val result =
            cacheDataRepo.savePhotoPaths(selectedPhotoType, localPath, serverPath)) {
            is Either.Right -> {
                // The answer holds the local paths of all four photo slots, not only the one just
                // written. It shows the whole photo set after the change, and the server paths are
                // left out.
                Either.Right(
                    PhotosCache(
                        codePhoto = result.value.photoCodeCache.localPath,
                        passportPhoto = result.value.passportPhotoCache.localPath,
                        passportRegPhoto = result.value.passportRegPhotoCache.localPath,
                        passportAfterRegPhoto = result.value.passportAfterRegPhotoCache.localPath,
                    )
                )
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * With isLocalPath false, the server paths are placed into the same fields as the local ones, so
     * PhotosCache holds whichever kind of path was asked for. Callers must remember which kind
     * they requested.
     */
    suspend fun getPhotoPath(
        isLocalPath: Boolean = true
    ): Either<Failure, PhotosCache> {
        // Only reads; choosing between local and server paths changes nothing in the cache.
        return when (val result = cacheDataRepo.getCacheData()) {
            is Either.Right -> {
                // Each of the four slots gives one path, so all four fields come from the same
                // kind of path. The default of true gives the same shape of result as
                // savePhotoPaths.
                val photosCache = if (isLocalPath) {
                    PhotosCache(
                        codePhoto = result.value.photoCodeCache.localPath,
                        passportPhoto = result.value.passportPhotoCache.localPath,
                        passportRegPhoto = result.value.passportRegPhotoCache.localPath,
                        passportAfterRegPhoto = result.value.passportAfterRegPhotoCache.localPath,
                    )
                } else {
                    PhotosCache(
                        codePhoto = result.value.photoCodeCache.serverPath,
                        passportPhoto = result.value.passportPhotoCache.serverPath,
                        passportRegPhoto = result.value.passportRegPhotoCache.serverPath,
                        passportAfterRegPhoto = result.value.passportAfterRegPhotoCache.serverPath,
                    )
                }
                Either.Right(photosCache)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    suspend fun clearPhotoLocalPaths(): Either<Failure, Unit> {
        // This read acts only as a gate: if loading the cache fails, its Failure is returned and
        // no photo path is written.
        when (val result = cacheDataRepo.getCacheData()) {
            is Either.Right -> {
                // Each SelectedPhotoType gets one repository write with both local and server
                // paths set to empty strings, so server paths are cleared along with the local
                // ones.
                SelectedPhotoType.entries.forEach { type ->
                    savePhotoPaths(
                        selectedPhotoType = type,
                        localPath = "",
                        serverPath = ""
                    )
                }
            }

            is Either.Left -> {
                return Either.Left(result.value)
            }
        }
        // The loop throws away the Either that each savePhotoPaths call returns, so Right(Unit)
        // follows any loop that runs to the end.
        return Either.Right(Unit)
    }

    suspend fun saveFifthRegStepArgData(data: FifthStepRegArg): Either<Failure, FifthStepRegArg> {
        return when (val result = cacheDataRepo.saveFifthRegStepArgData(data)) {
            is Either.Right -> {
                Either.Right(result.value.fifthStepRegArgCache)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * The payment URL is read back from the payUrlData slot of the updated cache.
     */
    suspend fun savePayUrl(data: PayUrl): Either<Failure, PayUrl> {
        return when (val result = cacheDataRepo.savePayUrl(data)) {
            is Either.Right -> {
                Either.Right(result.value.payUrlData)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Web view payment arguments are read back from payWebViewArg of the updated cache.
     */
    suspend fun savePayWebViewArg(data: PayWebViewArg): Either<Failure, PayWebViewArg> {
        return when (val result = cacheDataRepo.savePayWebViewArg(data)) {
            is Either.Right -> {
                Either.Right(result.value.payWebViewArg)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Approved offices data is read back from officesApprovedData of the updated cache.
     */
    suspend fun saveOfficesApprovedData(data: OfficesApprovedData): Either<Failure, OfficesApprovedData> {
        return when (val result = cacheDataRepo.saveOfficesApprovedData(data)) {
            is Either.Right -> {
                Either.Right(result.value.officesApprovedData)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Status action arguments are read back from statusActionArgument of the updated cache.
     */
    suspend fun saveStatusActionData(data: StatusActionArgument): Either<Failure, StatusActionArgument> {
        return when (val result = cacheDataRepo.saveStatusActionData(data)) {
            is Either.Right -> {
                Either.Right(result.value.statusActionArgument)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Authorization code arguments are read back from authCodeArg of the updated cache.
     */
    suspend fun saveAuthCodeArgs(data: AuthCodeArg): Either<Failure, AuthCodeArg> {
        return when (val result = cacheDataRepo.saveAuthCodeArgs(data)) {
            is Either.Right -> {
                Either.Right(result.value.authCodeArg)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Writes the statusWaitArg slot that getStatusWaitArg below reads.
     */
    suspend fun saveStatusWaitArg(data: StatusWaitArg): Either<Failure, StatusWaitArg> {
        return when (val result = cacheDataRepo.saveStatusWaitArg(data)) {
            is Either.Right -> {
                Either.Right(result.value.statusWaitArg)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Returns whatever the statusWaitArg slot holds in the loaded cache; this method puts no check
     * or default on it.
     */
    suspend fun getStatusWaitArg(): Either<Failure, StatusWaitArg> {
        return when (val result = cacheDataRepo.getCacheData()) {
            is Either.Right -> {
                Either.Right(result.value.statusWaitArg)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * The repository method is saveTaxId, and the stored value is read back from the taxId slot;
     * both branches use the short expression form.
     */
    suspend fun saveTaxIdLocally(data: TaxIdModel): Either<Failure, TaxIdModel> {
        return when (val result = cacheDataRepo.saveTaxId(data)) {
            is Either.Right -> Either.Right(result.value.taxId)
            is Either.Left -> Either.Left(result.value)
        }
    }

    /**
     * The prolongation amount is read back from the amountProlongation slot of the updated cache.
     */
    suspend fun saveMinAmountForProlongation(data: AmountProlongationArg): Either<Failure, AmountProlongationArg> {
        return when (val result = cacheDataRepo.saveMinAmountForProlongation(data)) {
            is Either.Right -> {
                Either.Right(result.value.amountProlongation)
            }

            is Either.Left -> {
                Either.Left(result.value)
            }
        }
    }

    /**
     * Clears the repository data through the store, so its cached value is cleared too.
     */
    suspend fun logout(): Either<Failure, CacheData> {
        // The Right carries the CacheData the repository reports after clearing, not Unit, so
        // callers can inspect the emptied state.
        return cacheDataRepo.clearData()
    }

    /**
     * Unlike the other save methods, this one returns the whole updated CacheData from the
     * repository instead of only the consent section.
     */
    suspend fun saveConsentChArg(data: ConsentChArg): Either<Failure, CacheData> {
        return cacheDataRepo.saveConsentChArg(data)
    }
}
