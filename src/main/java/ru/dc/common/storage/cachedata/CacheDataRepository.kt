/*
 * Declares the persistence contract for one shared CacheData snapshot that carries arguments and
 * results between app features. Each operation is a suspend function returning Either, so callers
 * handle a Failure on the left instead of catching exceptions. Every save method takes one piece
 * of feature data and hands back a CacheData on the right, so a caller can continue with the whole
 * cached state without calling getCacheData again. clearData has the same shape and also returns a
 * CacheData after the reset.
 */
package ru.dc.common.storage.cachedata

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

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

interface CacheDataRepository {

	/**
	 * Entry point for readers that need the whole snapshot rather than the result of a particular
	 * save.
	 */
	suspend fun getCacheData(): Either<Failure, CacheData>

	suspend fun saveMakePaymentArgData(makePaymentArg: MakePaymentArg): Either<Failure, CacheData>

	suspend fun saveEarlyRepaymentArgData(paymentArg: PaymentArg): Either<Failure, CacheData>

	suspend fun saveFifthRegStepArgData(fifthStepRegArg: FifthStepRegArg): Either<Failure, CacheData>

	suspend fun saveInsuranceData(data: InsuranceData): Either<Failure, CacheData>

	suspend fun saveOfferWMPLocally(offerWMP: OfferWMP): Either<Failure, CacheData>

	suspend fun saveOfferWMPInfoLocally(offerWMPInfo: OfferWMPInfo): Either<Failure, CacheData>

	suspend fun saveApplicationData(applicationData: ApplicationData): Either<Failure, CacheData>

	/**
	 * A separate operation from saveApplicationData that accepts the same ApplicationData type, so
	 * the compiler cannot catch a call to the wrong one and callers must pick deliberately.
	 */
	suspend fun saveCopyLastApplicationData(applicationData: ApplicationData): Either<Failure, CacheData>

	suspend fun saveAgreementDataLocally(agreementDataLocally: AgreementDataLocally): Either<Failure, CacheData>

	/**
	 * Returning CacheData like the save methods lets a clear be chained with further steps in the
	 * same Either flow.
	 */
	suspend fun clearData(): Either<Failure, CacheData>

	suspend fun savePdfData(pdfDataArg: PdfDataArg): Either<Failure, CacheData>

	suspend fun saveOfficesApprovedData(data: OfficesApprovedData): Either<Failure, CacheData>

	suspend fun saveAuthCodeArgs(data: AuthCodeArg): Either<Failure, CacheData>

	suspend fun saveStatusActionData(data: StatusActionArgument): Either<Failure, CacheData>

	suspend fun saveContactDocsArg(data: ContactDocsArg): Either<Failure, CacheData>

	suspend fun saveStatusWaitArg(data: StatusWaitArg): Either<Failure, CacheData>

	suspend fun saveMinAmountForProlongation(data: AmountProlongationArg): Either<Failure, CacheData>

	suspend fun savePaymentsPartialsData(paymentsPartialsData: PaymentsPartialsData): Either<Failure, CacheData>

	suspend fun saveTaxId(data: TaxIdModel): Either<Failure, CacheData>

	suspend fun saveApplicationHistory(appHistory: AppHistory): Either<Failure, CacheData>

	suspend fun savePayWebViewArg(data: PayWebViewArg): Either<Failure, CacheData>

	suspend fun saveCorrectionArg(data: CorrectionArg): Either<Failure, CacheData>

	suspend fun saveConsentChArg(data: ConsentChArg): Either<Failure, CacheData>

	suspend fun savePayUrl(data: PayUrl): Either<Failure, CacheData>

	suspend fun saveInsuranceAdvantagesArg(data: InsuranceAdvantagesArg): Either<Failure, CacheData>

	/**
	 * The only save that takes several values: selectedPhotoType tells which photo the two paths
	 * belong to, and because localPath and serverPath are both plain Strings, swapping them still
	 * compiles.
	 */
	suspend fun savePhotoPaths(selectedPhotoType: SelectedPhotoType, localPath: String, serverPath: String): Either<Failure, CacheData>

}
