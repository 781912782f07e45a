/*
 * Builds the checkbox and radio-button state for the offer terms screen from stored terms settings
 * and the cached offer's additional products, saves the user's choices back, and formats title and
 * body text for a product's detail view. getCheckBoxes and saveOfferTermsSettings form a round
 * trip: saving sets additionalProductsHaveBeenSelected, which makes later loads use the stored
 * choices instead of defaults. Settings and cache reads run inside Arrow's either blocks, so any
 * failed bind stops the call and returns that Failure as Left.
 */
package ru.dc.feature.offerTerms.usecase

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.appsettings.OfferTermsSettings
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.util.findProduct
import ru.dc.common.util.withFractionalPartOrNot
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.commonFeature.offerWmp.model.AdditionalProduct
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMPData
import ru.dc.feature.offerTerms.model.OfferTermsCheckBoxAndRadioData
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase

class OfferTermsUseCase @Inject constructor(
    private val productOfferUseCase: ProductOfferUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val configUseCase: ConfigUseCase,
    private val dsResourceProviderContext: DsResourceProviderContext
) {
    /**
     * Returns a default-constructed OfferTermsCheckBoxAndRadioData when no cached offer matches or
     * the match has null addProducts; read failures still come back as Left.
     */
    suspend fun getCheckBoxes() = either {
        val termsSettings = appSettingsUseCase.getOfferTermsSettings().bind()
        // The offer is chosen by the productId stored in the terms settings, not by any argument,
        // and the first match wins.
        val offerWMP = cacheDataUseCase.getCacheData().bind()
            .offerWMP.data.firstOrNull { it.productId == termsSettings.productId }
        val prefilledCheckBoxes = appSettingsUseCase.getAppSettings().bind().prefilledCheckBoxes

        offerWMP?.addProducts?.let { addProducts ->
            buildOfferTermsData(
                termsSettings = termsSettings,
                prefilledCheckBoxes = prefilledCheckBoxes,
                addProducts = addProducts
            )
        } ?: OfferTermsCheckBoxAndRadioData()
    }

    suspend fun navigateToPdf(template: String, productId: String = ""): Either<Failure, Unit> {
        return productOfferUseCase.navigateToPdf(template, productId)
    }

    /**
     * Unlike getCheckBoxes, a cache failure is swallowed by getOrNull and replaced with an empty
     * OfferWMPData, so this never fails and instead yields an empty pair.
     */
    suspend fun createDetailsText(tag: String, productId: String): Pair<String, String> {
        val offerWMPData = cacheDataUseCase
            .getCacheData()
            .getOrNull()
            ?.offerWMP
            ?.data
            ?.firstOrNull { it.productId == productId }
            ?: OfferWMPData()
        // The return inside let exits createDetailsText at once, so the empty pair below is
        // reached only when addProducts is null.
        offerWMPData.addProducts?.let { addProducts ->
            return addProducts.createProductInfo(tag)
        }
        return "" to ""
    }

    /**
     * The either block yields the Either returned by saveOfferTermsSettings, and flatten merges
     * the two layers, so a failed read or a failed save both surface as a single Left.
     */
    suspend fun saveOfferTermsSettings(
        termsUiData: OfferTermsCheckBoxAndRadioData
    ) = either {
        // Setting additionalProductsHaveBeenSelected here is what switches setUpCheckBoxState and
        // setUpRadioButtonState over to the stored values on the next load.
        appSettingsUseCase.getOfferTermsSettings().bind().copy(
            additionalProductsHaveBeenSelected = true,
            mainCbIsChecked = termsUiData.run {
                insuranceCb
                    && insuranceApplicationCb
                    && chargeCb
                    && doctorCb
                    && kidCb
            },
            insuranceSelected = termsUiData.insuranceCb,
            insuranceApplication = termsUiData.insuranceApplicationCb,
            chargeCbSelected = termsUiData.chargeCb,
            doctorCbSelected = termsUiData.doctorCb,
            ddoCbSelected = termsUiData.ddoCb,
            kidCbSelected = termsUiData.kidCb,
            novationSelected = termsUiData.novationSelected,
            requisitesSelected = termsUiData.requisitesSelected
        ).let { settingsToSaved ->
            appSettingsUseCase.saveOfferTermsSettings(settingsToSaved)
        }
    }.flatten()

    /**
     * Passes the settings read through unchanged, including any Left.
     */
    suspend fun getOfferTermsSettings() = appSettingsUseCase.getOfferTermsSettings()

    /**
     * Maps a detail tag to a product type ("insurance", "chargeback" or "call4life"), uses the
     * first product of that type, and formats its fields into the matching string resource. For a
     * known tag the title is returned even when no such product exists, and the body is then
     * empty.
     */
    private fun List<AdditionalProduct>.createProductInfo(tag: String): Pair<String, String> {
        // Stays empty unless a product of the tag's type is found.
        var result = ""
        return when (tag) {
            "application_for_insurance_details" -> {
                firstOrNull { it.type == "insurance" }?.let {
                    result = dsResourceProviderContext.getContext().getString(
                        R.string.product_offer_full_screen_text_insurance_text,
                        it.amount.withFractionalPartOrNot(),
                        it.insurerTerm.withFractionalPartOrNot(),
                        it.insuranceAmount.withFractionalPartOrNot(),
                        it.title,
                        it.license,
                        it.regNumber,
                        it.taxId,
                        it.email
                    )
                }
                Pair(
                    dsResourceProviderContext.getString(R.string.product_offer_full_screen_text_insurance_title),
                    result
                )
            }

            "sublicensed_chargeback_details" -> {
                firstOrNull { it.type == "chargeback" }?.let {
                    result = dsResourceProviderContext.getContext().getString(
                        R.string.product_offer_full_screen_text_charge_text,
                        it.fullTitle,
                        it.regNumber,
                        it.taxId,
                        it.email
                    )
                }
                Pair(
                    dsResourceProviderContext.getString(R.string.product_offer_full_screen_text_charge_title),
                    result
                )
            }

            "sublicensed_call4life_details" -> {
                firstOrNull { it.type == "call4life" }?.let {
                    result = dsResourceProviderContext.getContext().getString(
                        R.string.product_offer_full_screen_text_doctor_text,
                        it.amount.withFractionalPartOrNot(),
                        it.fullTitle,
                        it.regNumber,
                        it.taxId,
                        it.email
                    )
                }
                Pair(
                    dsResourceProviderContext.getString(R.string.product_offer_full_screen_text_doctor_title),
                    result
                )
            }

            else -> {
                "" to ""
            }
        }
    }

    /**
     * Each checkbox gets its state from setUpCheckBoxState, while sums and visibility come from
     * the cached products. A missing product type gives a sum of 0.0, and its visibility is
     * whatever findProduct returns. Before any save, novation defaults to selected and requisites
     * to unselected. The two trailing empty strings fill the last constructor parameters by
     * position.
     */
    private suspend fun buildOfferTermsData(
        termsSettings: OfferTermsSettings,
        prefilledCheckBoxes: Boolean,
        addProducts: List<AdditionalProduct>
    ) = OfferTermsCheckBoxAndRadioData(
        mainCb = termsSettings.setUpCheckBoxState(termsSettings.mainCbIsChecked, prefilledCheckBoxes),
        insuranceCb = termsSettings.setUpCheckBoxState(
            termsSettings.insuranceSelected, prefilledCheckBoxes
        ),
        insuranceCbSum = getCbSum("insurance", addProducts),
        insuranceCbVisible = addProducts.findProduct("insurance"),
        chargeCb = termsSettings.setUpCheckBoxState(
            termsSettings.chargeCbSelected, prefilledCheckBoxes
        ),
        chargeCbSum = getCbSum("chargeback", addProducts),
        chargeCbVisible = addProducts.findProduct("chargeback"),
        doctorCb = termsSettings.setUpCheckBoxState(
            termsSettings.doctorCbSelected, prefilledCheckBoxes
        ),
        doctorCbSum = getCbSum("call4life", addProducts),
        doctorCbVisible = addProducts.findProduct("call4life"),
        ddoCb = termsSettings.setUpCheckBoxState(
            termsSettings.ddoCbSelected, prefilledCheckBoxes
        ),
        insuranceApplicationCb = termsSettings.setUpCheckBoxState(
            termsSettings.insuranceApplication, prefilledCheckBoxes
        ),
        kidCb = termsSettings.setUpCheckBoxState(
            termsSettings.kidCbSelected, prefilledCheckBoxes
        ),
        radioBlockVisibility = configUseCase.getOfferRadioVisibility(),
        novationSelected = termsSettings.setUpRadioButtonState(
            termsSettings.novationSelected, true
        ),
        requisitesSelected = termsSettings.setUpRadioButtonState(
            termsSettings.requisitesSelected, false
        ),
        "",
        ""
    )

    /**
     * Uses the stored radio value once choices have been saved; otherwise it uses the given
     * default, ignoring the prefilled flag.
     */
    private fun OfferTermsSettings.setUpRadioButtonState(
        targetRadioButtonValue: Boolean,
        defaultValue: Boolean
    ) = if (additionalProductsHaveBeenSelected) {
        targetRadioButtonValue
    } else {
        defaultValue
    }

    /**
     * Takes the amount of the first product of that type, or 0.0 if none exists.
     */
    private fun getCbSum(type: String, products: List<AdditionalProduct>) =
        products.firstOrNull { it.type == type }?.amount ?: 0.0

    companion object {
        /**
         * Precedence is: saved per-checkbox choice, then the main checkbox's stored state, then
         * the prefilled flag. For example, with nothing saved, mainCbHaveBeenSelected true and
         * mainCbIsChecked false, every checkbox starts unchecked even if prefilledCheckBoxes is
         * true.
         */
        fun OfferTermsSettings.setUpCheckBoxState(
            targetCheckboxValue: Boolean,
            prefilledCheckBoxes: Boolean
        ) = if (additionalProductsHaveBeenSelected) {
            targetCheckboxValue
        } else {
            if (mainCbHaveBeenSelected) {
                mainCbIsChecked
            } else {
                prefilledCheckBoxes
            }
        }
    }
}
