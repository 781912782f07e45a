/*
 * Supports the offer-terms and agreement-signing screens using app settings and cached offer data.
 * Most methods read the current product id from the offer-terms settings, find the matching offer
 * in the cache, and work with its additional products by type string: "insurance", "chargeback" or
 * "call4life". Selection flags in the settings decide which products count toward the debt-load
 * check and which uuids go into the submitted application. Any Failure from a bound call inside an
 * either block stops that block and is returned.
 */
package ru.dc.feature.signAgreement.usecase

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.math.BigDecimal
import javax.inject.Inject
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.appsettings.OfferTermsSettings
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.commonFeature.offerWmp.model.AdditionalProduct
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase
import ru.dc.feature.signAgreement.model.SignAgreementOfferWmpUiData
import ru.dc.feature.statusWait.model.ApplicationWaitStatus
import ru.dc.models.StatusWaitArg

class SignAgreementUseCase @Inject constructor(
    private val appSettingsUseCase: AppSettingsUseCase,
    private val productOfferUseCase: ProductOfferUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val offerWmpUseCase: OfferWmpUseCase
) {
    /**
     * The block's value is the Either from the final map, so the result is nested and flatten
     * unwraps it. The settings are read twice, so a Failure from the first read or from the cache
     * read stops the block before the copy.
     */
    suspend fun getOfferTermsSettings(): Either<Failure, OfferTermsSettings> = either<Failure, Either<Failure, OfferTermsSettings>> {
        val productId = appSettingsUseCase.getOfferTermsSettings().bind().productId
        val cacheData = cacheDataUseCase.getCacheData().bind()

        val offerData = cacheData.offerWMPInfo.data.find { it.productId == productId }
        // This is false when no offer matches productId or its product list is null or empty, and
        // then every flag in the copy below is cleared.
        val hasAdditionalProducts = !offerData?.addProducts.isNullOrEmpty()
        val addProducts = offerData?.addProducts ?: emptyList()

        val hasInsurance = addProducts.any { it.type == "insurance" }
        val hasChargebackCb = addProducts.any { it.type == "chargeback" }
        val hasCallForLife = addProducts.any { it.type == "call4life" }

        // additional services stay selected only if the offer actually contains them
        appSettingsUseCase.getOfferTermsSettings().map { settings ->
            settings.copy(
                insuranceSelected = settings.insuranceSelected && hasAdditionalProducts && hasInsurance,
                insuranceApplication = settings.insuranceApplication && hasAdditionalProducts && hasInsurance,
                chargeCbSelected = settings.chargeCbSelected && hasAdditionalProducts && hasChargebackCb,
                doctorCbSelected = settings.doctorCbSelected && hasAdditionalProducts && hasCallForLife,
                kidCbSelected = settings.kidCbSelected && hasAdditionalProducts && hasInsurance
            )
        }
    }.flatten()

    suspend fun needShowPdn(): Either<Failure, Boolean> = either {
        val appSettings = appSettingsUseCase.getOfferTermsSettings().bind()
        val productId = appSettings.productId
        val cacheData = cacheDataUseCase.getCacheData().bind()

        val offerData = cacheData.offerWMPInfo.data.find { it.productId == productId }
        val addProducts = offerData?.addProducts ?: emptyList()

        // Doubles pass through toString so BigDecimal gets the decimal text, not the exact binary
        // value; a missing offer gives 0. Example: debtLoad 12000.0, maxAmount 10000.0 and
        // selected premiums 1500.0 and 800.0 give 12000 <= 12300, so the result is true.
        val avgMonthPlt = BigDecimal((offerData?.debtLoad ?: 0.0).toString())
        val stable = BigDecimal((offerData?.maxAmount ?: 0.0).toString())

        // Only the first product of each selected type counts, and a product with a null amount
        // adds nothing.
        val prems = mutableListOf<Double>()
        if (appSettings.insuranceSelected) {
            val amount = addProducts.find { it.type == "insurance" }?.amount
            if (amount != null) {
                prems.add(amount)
            }
        }
        if (appSettings.chargeCbSelected) {
            val amount = addProducts.find { it.type == "chargeback" }?.amount
            if (amount != null) {
                prems.add(amount)
            }
        }
        if (appSettings.doctorCbSelected) {
            val amount = addProducts.find { it.type == "call4life" }?.amount
            if (amount != null) {
                prems.add(amount)
            }
        }

        // With nothing added, prems.sum() is 0.0, so debtLoad is compared with maxAmount alone.
        val sumOfPrems = BigDecimal(prems.sum().toString())
        avgMonthPlt <= sumOfPrems.plus(stable)
    }

    suspend fun navigateToPdf(template: String): Either<Failure, Unit> = either {
        // Only this settings read can fail the result; the value returned by the navigation call
        // is not bound or returned.
        val productId = appSettingsUseCase.getOfferTermsSettings().bind().productId
        productOfferUseCase.navigateToPdf(template, productId)
    }

    suspend fun sendCodeAgain(): Either<Failure, SignAgreementOfferWmpUiData> {
        // A fresh offer is requested with isSendCode = true; the code comes from its first entry,
        // or is empty if there are no entries.
        return offerWmpUseCase.getOfferWmp(isSendCode = true).map { offer ->
            SignAgreementOfferWmpUiData(
                smsCodeValue = offer.data.firstOrNull()?.smsCode.orEmpty(),
                smsButtonCodeState = true,
                showToastSmsSend = true
            )
        }
    }

    suspend fun sendApplicationOffer(smsCode: String): Either<Failure, Boolean> = either {
        val productId = appSettingsUseCase.getOfferTermsSettings().bind().productId
        val cacheData = cacheDataUseCase.getCacheData().bind()
        val offerData = cacheData.offerWMPInfo.data.find { it.productId == productId }
        val addProducts = offerData?.addProducts
        val settings = appSettingsUseCase.getOfferTermsSettings().bind()
        val addProductsRequest = mutableListOf<String>()

        // Uuids are appended in the order insurance, chargeback, call4life; a selected type that
        // the offer lacks is left out without error.
        if (settings.insuranceSelected) {
            getUuid(type = "insurance", addProducts, addProductsRequest)
        }
        if (settings.chargeCbSelected) {
            getUuid(type = "chargeback", addProducts, addProductsRequest)
        }
        if (settings.doctorCbSelected) {
            getUuid(type = "call4life", addProducts, addProductsRequest)
        }

        val sendApplicationOffer = productOfferUseCase.sendApplicationOffer(
            smsCode, productId, addProductsRequest
        ).bind()

        // The ENROLL wait status is saved only on true; a false result or a Failure leaves the
        // stored argument unchanged.
        if (sendApplicationOffer) {
            val arg = StatusWaitArg(
                appWaitStatus = ApplicationWaitStatus.ENROLL
            )
            productOfferUseCase.saveStatusWaitArg(arg)
        }

        sendApplicationOffer
    }

    suspend fun getSmsCode(): Either<Failure, String> = either {
        // This reads the cached offerWMP list, not offerWMPInfo, and gives an empty string if the
        // list is empty or has no code.
        cacheDataUseCase.getCacheData().bind().offerWMP.data.firstOrNull()?.smsCode.orEmpty()
    }

    private fun getUuid(
        type: String,
        products: List<AdditionalProduct>?,
        addProductsRequest: MutableList<String>
    ) {
        // Takes the uuid of the first product of this type and appends it to the caller's list; a
        // null list or no match leaves the list unchanged.
        val uuid = products?.find { it.type == type }?.uuid
        if (uuid != null) {
            addProductsRequest.add(uuid)
        }
    }

}
