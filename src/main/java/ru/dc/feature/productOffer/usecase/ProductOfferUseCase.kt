/*
 * Loads the product offer, turns it into UI items, confirms the chosen offer with an SMS code and
 * stores the arguments needed to open offer PDFs. Offers come from the network or from the cache,
 * and both paths go through handleOfferWmp. That method resets the stored offer terms settings to
 * the first product. It then maps the offer to items, and for each installment item it calls
 * postOfferWmpInfo to fill in partAmount. Every request is keyed by getExtId, which falls back to
 * a default ExtId when the user data lookup fails.
 */
package ru.dc.feature.productOffer.usecase

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.appsettings.OfferTermsSettings
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.error.PdfLoadingError
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase
import ru.dc.feature.productOffer.handler.ProductOfferHandler
import ru.dc.feature.productOffer.mapper.mapToOfferProductItem
import ru.dc.feature.productOffer.model.ProductOfferWmpUiData
import ru.dc.feature.productOffer.model.data.ConfirmOfferDataRequest
import ru.dc.feature.productOffer.model.data.OfferProductItem
import ru.dc.feature.productOffer.model.data.ProductSelected
import ru.dc.feature.productOffer.model.data.ProductType
import ru.dc.feature.productOffer.model.data.UpdateOfferProductItem
import ru.dc.models.StatusWaitArg
import ru.dc.models.application.ApplicationData
import ru.dc.models.pdf.PdfDataArg
import ru.dc.models.pdf.ProductArg
import ru.dc.network.request.ConfirmOfferRequest
import ru.dc.network.request.ExtId

/**
 * Holds no state of its own: all persistent data (terms settings, cached PDF arguments,
 * status-wait argument, navigation step) lives in the injected use cases.
 */
class ProductOfferUseCase @Inject constructor(
    private val productOfferHandler: ProductOfferHandler,
    private val applicationUseCase: ApplicationUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val dsNavigationUseCase: DsNavigationUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val offerWmpUseCase: OfferWmpUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val configUseCase: ConfigUseCase
) {
    /**
     * Despite the name, returns the whole ApplicationData for the current ext id as given by
     * ApplicationUseCase.
     */
    suspend fun getCardNumberAndPhone(): Either<Failure, ApplicationData> {
        val extId = getExtId()
        return applicationUseCase.getApplication(extId)
    }

    suspend fun getOfferWmp(): Either<Failure, ProductOfferWmpUiData> {
        // The return inside ifLeft is a non-local return, so a failed load exits getOfferWmp at
        // once with that Failure and handleOfferWmp is never reached.
        val offerWmp = offerWmpUseCase.getOfferWmp().fold(
            ifLeft = {
                return it.left()
            },
            ifRight = { it }
        )
        // Besides mapping, this overwrites the stored OfferTermsSettings, so every reload resets
        // the checkbox state.
        return handleOfferWmp(offerWmp)
    }

    suspend fun sendApplicationOffer(
        smsCode: String,
        productId: String,
        addProducts: List<String>,
    ): Either<Failure, Boolean> {
        // insuranceCheckMark is always sent as null; the insurance choice travels only as a uuid
        // inside addProducts.
        val paramBody = ConfirmOfferRequest(
            smsCode = smsCode,
            productId = productId,
            addProducts = addProducts,
            insuranceCheckMark = null
        )
        val idRequest = ConfirmOfferDataRequest(
            extId = getExtId(),
            confirmOfferRequest = paramBody,
        )

        return productOfferHandler.sendApplicationOffer(
            request = idRequest
        ).onRight {
            // Only a Right(true) moves the local step to INT_STEP_WAIT; Right(false) or a Left
            // leave the step unchanged, and the Either is returned as is.
            if (it) {
                dsNavigationUseCase.setLocalCurrentStepObject(AppStep.INT_STEP_WAIT.step)
            }
        }
    }

    /**
     * Same flow as getOfferWmp, but reads the cached offer, so it works without a network round
     * trip.
     */
    suspend fun getOfferWmpLocally(): Either<Failure, ProductOfferWmpUiData> {
        val offerWmp = offerWmpUseCase.getOfferWmpCache().fold(
            ifLeft = {
                return it.left()
            },
            ifRight = { it }
        )
        return handleOfferWmp(offerWmp)
    }

    suspend fun postOfferWmpInfo(
        productSelected: ProductSelected,
        offerWmp: OfferWMP,
    ): Either<Failure, UpdateOfferProductItem> {
        // The handler receives the bare extId string rather than the ExtId wrapper.
        return productOfferHandler.postOfferWmpInfo(
            extId = getExtId().extId,
            productSelected = productSelected,
            offerWmp = offerWmp
        )
    }

    /**
     * Takes no ext id; the handler decides which application counts as the last active one.
     */
    suspend fun checkLastApplication(): Either<Failure, ApplicationData> {
        return productOfferHandler.postLastActiveApplication()
    }

    suspend fun saveStatusWaitArg(arg: StatusWaitArg): Either<Failure, StatusWaitArg> {
        return cacheDataUseCase.saveStatusWaitArg(arg)
    }

    /**
     * Does not navigate by itself: it only saves a PdfDataArg for the template into the cache. An
     * unknown template returns PdfLoadingError and saves nothing.
     */
    suspend fun navigateToPdf(template: String, productId: String = ""): Either<Failure, Unit> {
        when (template) {
            "key_information" -> {
                // Five branches (key_information, consent_chargeback, application_for_insurance,
                // consent_call4life, agreement_paid_services) build the same argument shape:
                // template plus productId, with no base.
                PdfDataArg(
                    productArg = ProductArg(
                        extId = getExtId().extId, template = template, productId = productId
                    )
                ).also { cacheDataUseCase.savePdfData(it) }
            }

            "debt_load_exceed_notification", "agreement_remote_control" -> {
                // These templates are requested with base "application" and carry no productId.
                PdfDataArg(
                    productArg = ProductArg(
                        extId = getExtId().extId, template = template, base = "application"
                    )
                ).also { cacheDataUseCase.savePdfData(it) }
            }

            "consent_chargeback" -> {
                PdfDataArg(
                    productArg = ProductArg(
                        extId = getExtId().extId, template = template, productId = productId
                    )
                ).also { cacheDataUseCase.savePdfData(it) }
            }

            "application_for_insurance" -> {
                PdfDataArg(
                    productArg = ProductArg(
                        extId = getExtId().extId, template = template, productId = productId
                    )
                ).also { cacheDataUseCase.savePdfData(it) }
            }

            "offer_agreement" -> {
                // This is the only branch that sends no template. It sends base "offer" with the
                // product id instead.
                PdfDataArg(
                    productArg = ProductArg(
                        extId = getExtId().extId, productId = productId, base = "offer"
                    )
                ).also { cacheDataUseCase.savePdfData(it) }
            }

            "consent_call4life" -> {
                PdfDataArg(
                    productArg = ProductArg(
                        extId = getExtId().extId, template = template, productId = productId
                    )
                ).also { cacheDataUseCase.savePdfData(it) }
            }

            "agreement_paid_services" -> {
                PdfDataArg(
                    productArg = ProductArg(
                        extId = getExtId().extId, template = template, productId = productId
                    )
                ).also { cacheDataUseCase.savePdfData(it) }
            }

            else -> return PdfLoadingError.left()
        }
        // Reached after any known template; the outcome of savePdfData does not affect this
        // result.
        return Unit.right()
    }

    fun getSelectedAdditionalProducts(
        selectedProduct: OfferProductItem, termsSettings: OfferTermsSettings
    ): Either<Failure, List<String>> {
        // Uuids are added in a fixed order: insurance, chargeback, call4life. For example, with
        // insurance and doctor selected and add products typed insurance (uuid a) and call4life
        // (uuid c), the result is [a, c].
        val list = arrayListOf<String>()
        if (termsSettings.insuranceSelected) {
            // Only the first add product of each type is used; a missing type or a null uuid is
            // skipped silently.
            selectedProduct.addProducts.firstOrNull { it.type == "insurance" }?.uuid?.let { list.add(it) }
        }
        if (termsSettings.chargeCbSelected) {
            selectedProduct.addProducts.firstOrNull { it.type == "chargeback" }?.uuid?.let { list.add(it) }
        }
        if (termsSettings.doctorCbSelected) {
            selectedProduct.addProducts.firstOrNull { it.type == "call4life" }?.uuid?.let { list.add(it) }
        }
        // Always Right; an empty list means no extras were selected or none matched.
        return list.right()
    }

    suspend fun updateSelectedProductIdInCache(
        mainCbIsChecked: Boolean, productId: String
    ): Either<Failure, Unit> {
        // A failed settings read returns its Failure early, and nothing is saved.
        val offerTermsSettings = appSettingsUseCase.getOfferTermsSettings().fold(
            ifLeft = { return it.left() }, ifRight = { it })
        // Positional copy: the first slot takes productId and mainCbIsChecked fills seven slots.
        // The fourth slot is true here, while handleOfferWmp writes false there, so the two
        // writers differ in that flag.
        offerTermsSettings.copy(
            productId,
            false,
            mainCbIsChecked,
            true,
            mainCbIsChecked,
            mainCbIsChecked,
            mainCbIsChecked,
            mainCbIsChecked,
            mainCbIsChecked,
            mainCbIsChecked,
            true,
            false
        ).also { appSettingsUseCase.saveOfferTermsSettings(it) }

        // Returned once the read succeeded, whatever the save did.
        return Unit.right()
    }

    suspend fun observeOfferTermsSettings(): Either<Failure, Flow<OfferTermsSettings>> {
        return appSettingsUseCase.observeOfferTermsSettings()
    }

    private suspend fun handleOfferWmp(
        offerWmp: OfferWMP
    ): Either<Failure, ProductOfferWmpUiData> {

        // Флаг для проверки нужно ли предзаполнять чекбоксы
        val checkboxState = configUseCase.getPrefilledCheckBoxes().getOrNull() ?: false
        // psaCost is only passed through to the mapper.
        val psaCost = configUseCase.getPsaCost()

        // If the settings read fails or the offer has no data, nothing is saved and mapping still
        // goes on. Otherwise the settings are rewritten for the first product, with checkboxState
        // in the checkbox slots.
        appSettingsUseCase.getOfferTermsSettings().onRight {
            offerWmp.data.firstOrNull()?.productId?.let { id ->
                it.copy(
                    id,
                    false,
                    checkboxState,
                    false,
                    checkboxState,
                    checkboxState,
                    checkboxState,
                    checkboxState,
                    checkboxState,
                    checkboxState,
                    true,
                    false
                ).also { offerTermsSettings ->
                    appSettingsUseCase.saveOfferTermsSettings(
                        offerTermsSettings
                    )
                }
            }
        }
        // map is inline, so updateWithInfo can suspend inside it; installment items trigger one
        // network call each, one after another.
        return offerWmp.mapToOfferProductItem(
            psaCost = psaCost,
            prefilledCb = checkboxState
        ).map {
            // Only INSTALLMENT items get partAmount from the server; other types keep what the
            // mapper produced.
            if (it.productType == ProductType.INSTALLMENT) {
                updateWithInfo(
                    offerProductItem = it,
                    offerWmp = offerWmp,
                    isCheckboxPrefilled = checkboxState
                )
            } else {
                it
            }
        }.run {
            // Always wrapped as Right; failures in enrichment degrade to the unenriched item
            // instead of failing the load.
            ProductOfferWmpUiData(
                offerWmp = offerWmp, offerProductItems = this, cbPrefilled = checkboxState
            )
        }.right()
    }

    private suspend fun updateWithInfo(
        offerProductItem: OfferProductItem, offerWmp: OfferWMP, isCheckboxPrefilled: Boolean
    ): OfferProductItem {
        // Add products are sent only when the checkboxes start prefilled, matching what the user
        // initially sees. A Left or null response keeps the original item, and only partAmount is
        // replaced.
        return postOfferWmpInfo(
            productSelected = ProductSelected(
                productId = offerProductItem.productId,
                addProductsExtIdList = if (isCheckboxPrefilled) offerProductItem.addProducts.map { it.extId } else emptyList(),
                productType = ProductType.INSTALLMENT,
            ), offerWmp = offerWmp
        ).getOrNull()?.let { offerProductItem.copy(partAmount = it.partAmount) } ?: offerProductItem
    }

    /**
     * Swallows any lookup failure, so callers never see an ext id error and send the default ExtId
     * instead.
     */
    private suspend fun getExtId() =
        userDataUseCase.getExtId().getOrNull() ?: ExtId(extId = "")
}
