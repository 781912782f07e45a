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
 * exception, including a failed read, write or date parse, comes back as Left(SafeMapperError)
 * instead of being thrown. Save methods return the CacheData that updateData committed.
 */
class CacheDataRepositoryImpl @Inject constructor(
    private val cacheData: DataStore<CacheData>
) : CacheDataRepository {

    /**
     * first() takes one snapshot of the stored value. Later writes are not observed by the caller.
     */
    override suspend fun getCacheData(): Either<Failure, CacheData> = Either.catch {
        cacheData.data.first()
    }.mapLeft { SafeMapperError(it) }

    override suspend fun saveCopyLastApplicationData(applicationData: ApplicationData): Either<Failure, CacheData> =
        Either.catch {
            // field18, 22, 29, 30, 31 are taken from the stored applicationData, not from the
            // argument or the previous copy, so whatever the caller passes in those fields is
            // discarded. With nothing stored yet they become "".
            cacheData.updateData {
                it.copy(
                    copyLastApplicationData = it.applicationData.let { prevData ->
                        applicationData.copy(
                            field18 = prevData?.field18.orEmpty(),
                            field22 = prevData?.field22.orEmpty(),
                            field29 = prevData?.field29.orEmpty(),
                            field30 = prevData?.field30.orEmpty(),
                            field31 = prevData?.field31.orEmpty()
                        )
                    }
                )
            }
            // This is a second, separate transaction. If it throws, for example on an unparseable
            // field8, the copy written above stays committed while the method still returns Left.
            cacheData.updateData {
                it.copy(
                    consentDataForCopyLastApplication = applicationData.let {
                        // Same mapping as in updateConsentDataForCopyLastApplication. It is built
                        // from the incoming applicationData, so the five fields kept from storage
                        // above are not part of it.
                        ConsentAgreementFormParamModel(
                            lastname = it.field2.orEmpty(),
                            firstname = it.field3.orEmpty(),
                            middlename = it.field4.orEmpty(),
                            lastNameChanges = it.field5.orEmpty(),
                            firstNameChanges = it.field6.orEmpty(),
                            middleNameChanges = it.field7.orEmpty(),
                            respondentType = it.field33.orEmpty(),
                            snils = it.field15.orEmpty(),
                            inn = it.field13.orEmpty(),
                            actualAddressFias = it.field21.orEmpty(),
                            actualPropertyNum = it.field23.orEmpty(),
                            actualHouseNum = it.field24.orEmpty(),
                            actualHouseLetter = it.field25.orEmpty(),
                            actualBuild = it.field26.orEmpty(),
                            actualFlatNum = it.field27.orEmpty(),
                            dateOfBirth = SimpleDateFormat(
                                "yyyy-MM-dd", Locale.getDefault()
                            ).format(
                                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                                    .parse(it.field8 ?: "02.12.2010")
                            ),
                            phoneUnitedUserNumber = it.userPhone?.substring(1).orDash(),
                            phoneUnitedDiffNumber = it.field17?.substring(1).orDash(),
                            typeDocument = it.field32.orEmpty(),
                            div = it.field1.orEmpty(),
                            dateOfIssue = it.field10.orEmpty(),
                            issuer = it.field11.orEmpty(),
                            number = it.field12.orEmpty(),
                            email = it.field16.orEmpty(),
                            additionalPhone = it.field17.orEmpty()
                        )
                    }
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * Writes applicationData and then consentDataForCopyLastApplication in two updateData calls.
     * The returned CacheData is the one from the second call.
     */
    override suspend fun saveApplicationData(applicationData: ApplicationData): Either<Failure, CacheData> =
        Either.catch {
            // Same merge as in saveCopyLastApplicationData: five fields always come from the
            // stored applicationData, or "" when there is none.
            cacheData.updateData {
                it.copy(
                    applicationData = it.applicationData.let { prevData ->
                        applicationData.copy(
                            field18 = prevData?.field18.orEmpty(),
                            field22 = prevData?.field22.orEmpty(),
                            field29 = prevData?.field29.orEmpty(),
                            field30 = prevData?.field30.orEmpty(),
                            field31 = prevData?.field31.orEmpty()
                        )
                    }
                )
            }
            // Runs only after the first update has succeeded. A failure here leaves the new
            // applicationData saved.
            updateConsentDataForCopyLastApplication(applicationData)
        }.mapLeft { SafeMapperError(it) }

    /**
     * The two checkbox flags survive any overwrite from the argument. Everything else in
     * agreementsData is replaced.
     */
    override suspend fun saveAgreementDataLocally(agreementDataLocally: AgreementDataLocally): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    agreementsData = it.agreementsData.let { prevData ->
                        agreementDataLocally.copy(
                            isCreditsAgreementChecked = prevData.isCreditsAgreementChecked,
                            isPersonalDataAgreement = prevData.isPersonalDataAgreement
                        )
                    }
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * This and the save methods below replace one field of CacheData as a whole, with no merge
     * with the stored value.
     */
    override suspend fun saveOfferWMPInfoLocally(offerWMPInfo: OfferWMPInfo): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    offerWmpInfoData = offerWMPInfo
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveOfferWMPLocally(offerWMP: OfferWMP): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    offerWmpData = offerWMP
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

    override suspend fun savePaymentsPartialsData(paymentsPartialsData: PaymentsPartialsData): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    paymentsPartialsData = paymentsPartialsData
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveMakePaymentArgData(makePaymentArg: MakePaymentArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    makePaymentArg = makePaymentArg
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveEarlyRepaymentArgData(paymentArg: PaymentArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    earlyRepayment = paymentArg
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun savePdfData(pdfDataArg: PdfDataArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    pdfArgData = pdfDataArg
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveFifthRegStepArgData(fifthStepRegArg: FifthStepRegArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    fifthStepRegArg = fifthStepRegArg
                )
            }
        }.mapLeft { SafeMapperError(it) }

    /**
     * All three values are set in one transaction, so the photo type and both paths are always
     * stored together.
     */
    override suspend fun savePhotoPaths(
        selectedPhotoType: SelectedPhotoType, localPath: String, serverPath: String
    ): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    selectedPhotoType = selectedPhotoType,
                    localPhotosPath = localPath,
                    photosServerPath = serverPath
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveInsuranceAdvantagesArg(data: InsuranceAdvantagesArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    insuranceAdvantagesArg = data
                )
            }
        }.mapLeft { SafeMapperError(it) }


    override suspend fun saveInsuranceData(data: InsuranceData): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    insuranceData = data
                )
            }
        }.mapLeft { SafeMapperError(it) }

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

    override suspend fun saveOfficesApprovedData(data: OfficesApprovedData): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    officesApprovedData = data
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveStatusActionData(data: StatusActionArgument): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    statusActionData = data
                )
            }
        }.mapLeft { SafeMapperError(it) }

    override suspend fun saveAuthCodeArgs(data: AuthCodeArg): Either<Failure, CacheData> =
        Either.catch {
            cacheData.updateData {
                it.copy(
                    authCodeArgs = data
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

    override suspend fun saveTaxId(data: TaxIdModel): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            it.copy(
                taxIdData = data
            )
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun saveContactDocsArg(data: ContactDocsArg): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            it.copy(
                contactDocsArg = data
            )
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun saveCorrectionArg(data: CorrectionArg): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            it.copy(
                correctionArg = data
            )
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun saveMinAmountForProlongation(data: AmountProlongationArg): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            it.copy(
                amountProlongationArg = data
            )
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * Replaces the whole stored value with a default CacheData(), dropping every saved field,
     * including applicationData and its kept fields.
     */
    override suspend fun clearData(): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            CacheData()
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun saveConsentChArg(data: ConsentChArg): Either<Failure, CacheData> = Either.catch {
        cacheData.updateData {
            it.copy(
                consentChArg = data
            )
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * Overwrites consentDataForCopyLastApplication with a model derived from applicationData.
     * Unlike the public methods it is not wrapped in Either.catch, so exceptions reach the
     * caller's catch.
     */
    private suspend fun updateConsentDataForCopyLastApplication(applicationData: ApplicationData): CacheData =
        cacheData.updateData {
            // Nullable text fields map to "" via orEmpty. additionalPhone keeps field17 unchanged,
            // while phoneUnitedDiffNumber takes the same value without its first character.
            it.copy(consentDataForCopyLastApplication = applicationData.let {
                // dateOfBirth expects field8 as "dd.MM.yyyy" and stores it as "yyyy-MM-dd", e.g.
                // "25.03.1990" becomes "1990-03-25". A null field8 falls back to "02.12.2010",
                // stored as "2010-12-02". A string that parse cannot read throws ParseException,
                // and this update is not applied. Both phone fields drop the first character, e.g.
                // "79001234567" becomes "9001234567". A null number is passed to orDash.
                ConsentAgreementFormParamModel(
                    lastname = it.field2.orEmpty(),
                    firstname = it.field3.orEmpty(),
                    middlename = it.field4.orEmpty(),
                    lastNameChanges = it.field5.orEmpty(),
                    firstNameChanges = it.field6.orEmpty(),
                    middleNameChanges = it.field7.orEmpty(),
                    respondentType = it.field33.orEmpty(),
                    snils = it.field15.orEmpty(),
                    inn = it.field13.orEmpty(),
                    actualAddressFias = it.field21.orEmpty(),
                    actualPropertyNum = it.field23.orEmpty(),
                    actualHouseNum = it.field24.orEmpty(),
                    actualHouseLetter = it.field25.orEmpty(),
                    actualBuild = it.field26.orEmpty(),
                    actualFlatNum = it.field27.orEmpty(),
                    dateOfBirth = SimpleDateFormat(
                        "yyyy-MM-dd", Locale.getDefault()
                    ).format(
                        SimpleDateFormat(
                            "dd.MM.yyyy",
                            Locale.getDefault()
                        ).parse(it.field8 ?: "02.12.2010")
                    ),
                    phoneUnitedUserNumber = it.userPhone?.substring(1).orDash(),
                    phoneUnitedDiffNumber = it.field17?.substring(1).orDash(),
                    typeDocument = it.field32.orEmpty(),
                    div = it.field1.orEmpty(),
                    dateOfIssue = it.field10.orEmpty(),
                    issuer = it.field11.orEmpty(),
                    number = it.field12.orEmpty(),
                    email = it.field16.orEmpty(),
                    additionalPhone = it.field17.orEmpty()
                )
            })
        }
}
