/*
 * Keeps one CacheData snapshot in an injected DataStore and lets callers read it or replace parts
 * of it. A read takes the first value the data flow emits. A save runs updateData, which copies
 * the current snapshot with one field replaced, or resets the whole snapshot on clear. The two
 * application saves then run a second transaction that refreshes the consent data of the
 * last-application copy, so their two writes are not atomic together. Every result comes back as
 * Either, with the committed snapshot on success.
 */
package ru.dc.common.storage.cachedata

import androidx.datastore.core.DataStore

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import ru.dc.error.SafeMapperError
import ru.dc.feature.appHistory.model.AppHistory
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

/**
 * Repository over a single DataStore<CacheData>. Every call runs inside Either.catch, so any
 * exception, including a failed read or write, comes back as Left(SafeMapperError)
 * instead of being thrown. Save methods return the CacheData that updateData committed.
 */
class CacheDataRepositoryImpl @Inject constructor(
    private val cacheData: DataStore<CacheData>
) : CacheDataRepository {

    /**
     * first() suspends until the DataStore emits its current value and then stops collecting, so
     * the caller gets one snapshot and not a live stream; a failed disk read surfaces here as an
     * exception that becomes Left.
     */
    override suspend fun getCacheData(): Either<Failure, CacheData> = Either.catch {
        cacheData.data.first()
    }.mapLeft { SafeMapperError(it) }

    /**
     * Either.catch yields its last expression, so the returned CacheData is the one from the
     * consent transaction, not from the copy write.
     */
    override suspend fun saveCopyLastApplicationData(applicationData: ApplicationData): Either<Failure, CacheData> =
        Either.catch {
            // The lambda gets the latest committed value rather than a captured one, so a
            // concurrent save of another field is kept and not overwritten.
            cacheData.updateData {
                it.copy(
                    copyLastApplicationData = applicationData
                )
            }
            // This is a second, separate transaction that writes the consent data of the copy.
            cacheData.updateData {
                // Runs on the snapshot that already holds the new copyLastApplicationData. If this
                // step throws, the copy stays stored while the caller still receives Left.
                it.withConsentDataForCopyLastApplication(applicationData)
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * Writes the main applicationData field, yet the consent refresh that follows targets
     * copyLastApplicationData, fed from the same argument.
     */
    override suspend fun saveApplicationData(applicationData: ApplicationData): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    applicationData = applicationData
                )
            }
            // This call runs inside the surrounding Either.catch, so its failure also becomes
            // SafeMapperError. The returned snapshot is the helper's result.
            updateConsentDataForCopyLastApplication(applicationData)
        }.mapLeft { SafeMapperError(it) }

    /**
     * The two checkbox flags survive any overwrite from the argument. Everything else in
     * agreementDataLocally is replaced.
     */
    override suspend fun saveAgreementDataLocally(agreementDataLocally: AgreementDataLocally): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                // Example: if the stored flags are credits=true and personal=false and the
                // argument has credits=false and personal=true, the saved value keeps credits=true
                // and personal=false and takes every other field from the argument.
                it.copy(
                    agreementDataLocally = it.agreementDataLocally.let { prevData ->
                        agreementDataLocally.copy(
                            isCreditsAgreementChecked = prevData.isCreditsAgreementChecked,
                            isPersonalDataAgreement = prevData.isPersonalDataAgreement
                        )
                    }
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveOfferWMPInfoLocally(offerWMPInfo: OfferWMPInfo): Either<Failure, CacheData> =
        Either.catch {
            // Same single-field pattern as the saves below: copy the latest snapshot, replace one
            // property, and return the committed copy.
            cacheData.updateData {
                it.copy(
                    offerWMPInfo = offerWMPInfo
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveOfferWMPLocally(offerWMP: OfferWMP): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    offerWMP = offerWMP
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveApplicationHistory(appHistory: AppHistory): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    appHistory = appHistory
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * Replaces the whole partial-payments object; nothing from the previous value is merged in.
     */
    override suspend fun savePaymentsPartialsData(paymentsPartialsData: PaymentsPartialsData): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    paymentsPartialsData = paymentsPartialsData
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * Stored under makePaymentArgCache, so readers must look up that property name rather than the
     * argument's name.
     */
    override suspend fun saveMakePaymentArgData(makePaymentArg: MakePaymentArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    makePaymentArgCache = makePaymentArg
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * The early-repayment argument is stored under paymentArgCache.
     */
    override suspend fun saveEarlyRepaymentArgData(paymentArg: PaymentArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    paymentArgCache = paymentArg
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun savePdfData(pdfDataArg: PdfDataArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    pdfDataCache = pdfDataArg
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveFifthRegStepArgData(fifthStepRegArg: FifthStepRegArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    fifthStepRegArgCache = fifthStepRegArg
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * Both paths and the photo type go into one transaction, so the local and server path are
     * committed together or not at all.
     */
    override suspend fun savePhotoPaths(
        selectedPhotoType: SelectedPhotoType, localPath: String, serverPath: String
    ): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                // withPhotoPaths receives the current snapshot and decides from selectedPhotoType
                // where the two paths go.
                it.withPhotoPaths(selectedPhotoType, localPath, serverPath)
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * The insurance argument and insurance data below go to separate properties, so saving one
     * leaves the other as it was.
     */
    override suspend fun saveInsuranceAdvantagesArg(data: InsuranceAdvantagesArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    insuranceAdvantagesArgCache = data
                )
            }
        }.mapLeft { SafeMapperError(it) }


    override suspend fun saveInsuranceData(data: InsuranceData): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    insuranceDataCache = data
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * The pay URL and the web-view argument below are separate saves; a caller that needs both
     * must call both.
     */
    override suspend fun savePayUrl(data: PayUrl): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    payUrlData = data
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun savePayWebViewArg(data: PayWebViewArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    payWebViewArg = data
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * Replaces the stored approved-offices data as a whole.
     */
    override suspend fun saveOfficesApprovedData(data: OfficesApprovedData): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    officesApprovedData = data
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * Stores the status action argument, replacing any earlier one.
     */
    override suspend fun saveStatusActionData(data: StatusActionArgument): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    statusActionArgument = data
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * Keeps only the latest auth code argument; each call overwrites the previous one.
     */
    override suspend fun saveAuthCodeArgs(data: AuthCodeArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    authCodeArg = data
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveStatusWaitArg(data: StatusWaitArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    statusWaitArg = data
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * Replaces any previously stored tax id model.
     */
    override suspend fun saveTaxId(data: TaxIdModel): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            it.copy(
                taxId = data
            )
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * Replaces the stored contact documents argument.
     */
    override suspend fun saveContactDocsArg(data: ContactDocsArg): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            it.copy(
                contactDocsArg = data
            )
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * Replaces the stored correction argument.
     */
    override suspend fun saveCorrectionArg(data: CorrectionArg): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            it.copy(
                correctionArg = data
            )
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * The method name speaks of a minimum amount, but the whole AmountProlongationArg is stored in
     * amountProlongation.
     */
    override suspend fun saveMinAmountForProlongation(data: AmountProlongationArg): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            it.copy(
                amountProlongation = data
            )
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * Ignores the current snapshot and commits a default CacheData. This drops every field,
     * including the agreement checkbox flags that saveAgreementDataLocally otherwise keeps, and
     * returns that default instance.
     */
    override suspend fun clearData(): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            CacheData()
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * Replaces the stored consent argument; it is not touched by the consent refresh that the
     * application saves run.
     */
    override suspend fun saveConsentChArg(data: ConsentChArg): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            it.copy(
                consentChArg = data
            )
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * Overwrites the consent data of copyLastApplicationData from applicationData.
     * Unlike the public methods it is not wrapped in Either.catch, so exceptions reach the
     * caller's catch.
     */
    private suspend fun updateConsentDataForCopyLastApplication(applicationData: ApplicationData): CacheData =
        cacheData.updateData {
            // Works on whatever snapshot is committed when this transaction starts. In
            // saveApplicationData that is the snapshot holding the new applicationData.
            it.withConsentDataForCopyLastApplication(applicationData)
        }
}
