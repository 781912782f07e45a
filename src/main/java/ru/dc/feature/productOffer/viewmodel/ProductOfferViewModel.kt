/*
 * Runs the product offer screen. On construction it loads the user's phone and card number, then
 * the offer from the server, falling back to a local copy if that fails, and publishes the result
 * as one BaseUiState. Screen data is kept in separate MutableStateFlows for UI flags, product
 * items, user data and the raw offer; buildAndEmitData merges them with failureDataEvent into
 * UiContent for offerUiState. After a server load, each change in the offer terms settings looks
 * up the selected product's add-ons, posts them and refreshes that item's amounts and the checkbox
 * and button flags. Most failures go to handleFailure, but a failed server load falls back to
 * local data and a failed settings lookup is skipped.
 */
package ru.dc.feature.productOffer.viewmodel

import androidx.annotation.VisibleForTesting

import arrow.core.Either

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.productOffer.model.ProductOfferWmpUiData
import ru.dc.feature.productOffer.model.data.OfferProductItem
import ru.dc.feature.productOffer.model.data.OfferProductItemCache
import ru.dc.feature.productOffer.model.data.ProductSelected
import ru.dc.feature.productOffer.model.ui.ProductOfferUiData
import ru.dc.feature.productOffer.model.ui.UiItemsState
import ru.dc.feature.productOffer.model.ui.UserDataForProductOffer
import ru.dc.feature.productOffer.navigation.ProductOfferToOfferTermsNavDir
import ru.dc.feature.productOffer.navigation.ProductOfferToPdfNavDir
import ru.dc.feature.productOffer.navigation.ProductOfferToSignOfferNavDir
import ru.dc.feature.productOffer.usecase.ProductOfferUseCase
import ru.dc.ui.state.BaseUiState

@HiltViewModel
class ProductOfferViewModel @Inject constructor(
    @VisibleForTesting
    internal val productOfferUseCase: ProductOfferUseCase,
) : DsBaseViewModel() {

    /**
     * Stays UiProgress until buildAndEmitData's combined flow emits its first value.
     */
    private val _offerUiState = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val offerUiState: StateFlow<BaseUiState> = _offerUiState.asStateFlow()

    /**
     * Shared UI flags such as the main checkbox, shimmer, DDO visibility and confirm button.
     * Several methods write them, and each write reaches the screen through buildAndEmitData.
     */
    @VisibleForTesting
    val uiItemsStateFlow = MutableStateFlow(UiItemsState())

    // Данные с сервера
    @VisibleForTesting
    val offerWmpStateFlow = MutableStateFlow(OfferWMP())

    /**
     * Stays at its defaults until getCardNumberAndPhone succeeds.
     */
    @VisibleForTesting
    val userDataStateFlow = MutableStateFlow(UserDataForProductOffer())

    // Данные с БД (кеш)
    @VisibleForTesting
    val offerProductItemsCacheFlow =
        MutableStateFlow<List<OfferProductItemCache>>(emptyList())

    /**
     * The selected product is marked only by the isSelected flag on its item. There is no separate
     * selected id.
     */
    @VisibleForTesting
    val offerProductItemsFlow = MutableStateFlow<List<OfferProductItem>>(emptyList())

    /**
     * Loading starts as soon as the ViewModel is created, so no call from the screen is needed to
     * show data.
     */
    init {
        getCardNumberAndPhone()
    }

    /**
     * The checkbox state is written before refreshProductData, because that call reads
     * mainCheckboxChecked as mainCbIsChecked.
     */
    fun changeMainCbState(isChecked: Boolean) = executeSuspend {
        uiItemsStateFlow.update { uiItemsState ->
            uiItemsState.copy(mainCheckboxChecked = isChecked)
        }
        // When no item is selected, findSelectedItem returns a default OfferProductItem, and that
        // item's productId is what gets written to the cache.
        val selectedOfferProductItem = findSelectedItem()
        refreshProductData(selectedOfferProductItem)
    }

    fun newProductIsSelected(item: OfferProductItem) {
        // Marks every item whose productId equals the argument's as selected and clears all
        // others. If no id matches, nothing ends up selected.
        offerProductItemsFlow.update { items ->
            items.map { currentItem ->
                if (currentItem.productId == item.productId) {
                    currentItem.copy(isSelected = true)
                } else {
                    currentItem.copy(isSelected = false)
                }
            }
        }
        // The add-ons come from the item passed in, not from the list. An item with no add-ons
        // shows the remote service rules.
        uiItemsStateFlow.update { uiItemsState ->
            uiItemsState.copy(
                showRemoteServiceRules = item.addProducts.isEmpty()
            )
        }
        refreshProductData(item)
    }

    /**
     * Each successful call starts another offer load and another buildAndEmitData collector.
     */
    fun getCardNumberAndPhone() = executeSuspendWithRepeat {
        productOfferUseCase.getCardNumberAndPhone()
            .also { result ->
                result.fold(
                    ifLeft = { failure -> handleFailure(failure) },
                    ifRight = { applicationMsisdnCardData ->
                        userDataStateFlow.update { userDataForProductOffer ->
                            userDataForProductOffer.copy(
                                phoneNumber = applicationMsisdnCardData.applicationUser.phone,
                                cardNumber = applicationMsisdnCardData.card.cardNumber
                            )
                        }
                        getOfferWmp()
                        buildAndEmitData()
                    }
                )
            }
    }

    /**
     * The screen moves to the PDF only after the use case succeeds with this key. A failure stays
     * on this screen.
     */
    fun openAgreementRemoteControlPdf() = executeSuspend {
        productOfferUseCase.navigateToPdf("agreement_remote_control")
            .fold(
                ifLeft = { failure -> handleFailure(failure) },
                ifRight = { navigateToDirection(ProductOfferToPdfNavDir) }
            )
    }

    fun navigateToOfferTerms() = executeSuspend {
        navigateToDirection(ProductOfferToOfferTermsNavDir)
    }

    fun navigateToSignOffer() = executeSuspend {
        navigateToDirection(ProductOfferToSignOfferNavDir)
    }

    private fun observeAdditionalProductsChanges() = executeSuspend {
        val settingsResult = productOfferUseCase.observeOfferTermsSettings()
        // Ошибка получения настроек игнорируется
        if (settingsResult is Either.Right) {
            // Runs once for each settings emission. It re-reads the selected item every time, so a
            // newly selected product is picked up on the next emission.
            settingsResult.value.collect { termsSettings ->
                val offerProductItem = findSelectedItem()
                productOfferUseCase.getSelectedAdditionalProducts(
                    selectedProduct = offerProductItem,
                    termsSettings = termsSettings
                ).fold(
                    ifLeft = { failure -> handleFailure(failure) },
                    ifRight = { productsList ->
                        postOfferWmpInfo(offerProductItem.convertToProductSelected(productsList))
                    }
                )
                // This runs after the add-on lookup whether or not it failed. The confirm button
                // is enabled only when ddoCbSelected is true, and the checkbox error is shown
                // exactly when the button is disabled.
                uiItemsStateFlow.update { state ->
                    state.copy(
                        isActiveShimmer = false,
                        confirmButtonEnabled = termsSettings.ddoCbSelected,
                        mainCheckboxChecked = termsSettings.mainCbIsChecked,
                        mainCheckboxShowError = !termsSettings.ddoCbSelected
                    )
                }
            }
        }
    }

    /**
     * A successful result is discarded. Only a failure is reported.
     */
    private fun refreshProductData(offerProductItem: OfferProductItem) = executeSuspend {
        productOfferUseCase.updateSelectedProductIdInCache(
            mainCbIsChecked = uiItemsStateFlow.value.mainCheckboxChecked,
            productId = offerProductItem.productId
        ).fold(
            ifLeft = { failure -> handleFailure(failure) },
            ifRight = { }
        )
    }

    /**
     * Only a successful server load starts observeAdditionalProductsChanges. The local fallback
     * fills the screen but does not react to settings changes.
     */
    private fun getOfferWmp() = executeSuspend {
        productOfferUseCase.getOfferWmp().fold(
            ifLeft = { getOfferWmpLocally() },
            ifRight = { productOfferWmpUiData ->
                updateDataFromResponse(productOfferWmpUiData)
                checkLastApplication(productOfferWmpUiData.offerWmp)
                observeAdditionalProductsChanges()
            }
        )
    }

    private fun postOfferWmpInfo(productSelected: ProductSelected) {
        // The shimmer is switched on before the request starts, and both outcomes below switch it
        // off again.
        uiItemsStateFlow.update { it.copy(isActiveShimmer = true) }
        executeSuspend {
            // Only the item whose productId matches gets new amounts. partAmount is always
            // replaced, while maxAmount changes only when psaCost is set. For example, with
            // psaCost true and a body of 200000, maxAmount becomes 200000; with psaCost false, the
            // old maxAmount is kept.
            productOfferUseCase.postOfferWmpInfo(
                productSelected = productSelected,
                offerWmp = offerWmpStateFlow.value
            ).fold(
                ifLeft = { failure ->
                    handleFailure(failure)
                    uiItemsStateFlow.update { it.copy(isActiveShimmer = false) }
                },
                ifRight = { offerWmpInfoSuccess ->
                    uiItemsStateFlow.update { it.copy(isActiveShimmer = false) }
                    offerProductItemsFlow.update { items ->
                        items.map { item ->
                            if (item.productId == productSelected.productId) {
                                // При psaCost максимальная сумма берётся из body ответа
                                item.copy(
                                    maxAmount = if (offerWmpInfoSuccess.psaCost) {
                                        offerWmpInfoSuccess.body
                                    } else {
                                        item.maxAmount
                                    },
                                    partAmount = offerWmpInfoSuccess.partAmount
                                )
                            } else {
                                item
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Failure here is final: handleFailure is called, and the item list and offer keep their
     * previous values.
     */
    private fun getOfferWmpLocally() = executeSuspend {
        productOfferUseCase.getOfferWmpLocally().fold(
            ifLeft = { failure -> handleFailure(failure) },
            ifRight = { productOfferWmpUiData ->
                updateDataFromResponse(productOfferWmpUiData)
                checkLastApplication(productOfferWmpUiData.offerWmp)
            }
        )
    }

    private fun updateDataFromResponse(productOfferWmpUiData: ProductOfferWmpUiData) {
        // showRemoteServiceRules (no add-ons) is taken from the first item only, and an empty list gives false. The
        // checkbox starts from the server's cbPrefilled value.
        uiItemsStateFlow.update { state ->
            state.copy(
                isActiveShimmer = false,
                mainCheckboxChecked = productOfferWmpUiData.cbPrefilled,
                showRemoteServiceRules = productOfferWmpUiData.offerProductItems.firstOrNull()
                    ?.addProducts?.isEmpty() ?: false
            )
        }
        // The whole list is replaced, so the selection now comes from the isSelected flags in the
        // loaded data, not from earlier user choices.
        offerProductItemsFlow.update { productOfferWmpUiData.offerProductItems }
        // postOfferWmpInfo sends this stored offer, so it must be set before add-on changes are
        // observed.
        offerWmpStateFlow.value = productOfferWmpUiData.offerWmp
    }

    private fun checkLastApplication(offerWmp: OfferWMP) = executeSuspend {
        // A failure hides the DDO block. On success it is hidden only when the last application's
        // amount is above the largest maxAmount in offerWmp.data, for example 150000 against
        // 100000. Otherwise, and when offerWmp.data is empty, the flag is left unchanged.
        productOfferUseCase.checkLastApplication().fold(
            ifLeft = { failure ->
                uiItemsStateFlow.update { it.copy(isDdoVisible = false) }
                handleFailure(failure)
            },
            ifRight = { applicationInfo ->
                val amount = applicationInfo.applicationRoot.amount
                val maxAmount = offerWmp.data.maxOfOrNull { it.maxAmount } ?: return@fold
                if (amount > maxAmount) {
                    uiItemsStateFlow.update { it.copy(isDdoVisible = false) }
                }
            }
        )
    }

    /**
     * If several items are flagged, the first one wins. If none is flagged, a fresh default item
     * is returned instead of null.
     */
    private fun findSelectedItem(): OfferProductItem = offerProductItemsFlow.value.find { it.isSelected }
        ?: OfferProductItem()

    private fun OfferProductItem.convertToProductSelected(
        addProductsList: List<String>
    ) = ProductSelected(this.productId, addProductsList, this.productType)

    /**
     * combine emits only after every source has a value. The state flows have one from the start,
     * so the first UiContent waits for failureDataEvent's first value. Because StateFlows never
     * complete, this collection runs until its coroutine is cancelled, and any change in any
     * source replaces offerUiState.
     */
    private fun buildAndEmitData() = executeSuspend {
        combine(
            uiItemsStateFlow,
            offerProductItemsFlow,
            userDataStateFlow
        ) { uiItemsState, productOfferItems, userDataForProductOffer ->
            ProductOfferUiData(
                listsOfferProduct = productOfferItems,
                uiItemsState = uiItemsState,
                userData = userDataForProductOffer
            )
        }.combine(failureDataEvent) { productOfferUiData, failureData ->
            BaseUiState.UiContent(
                data = productOfferUiData,
                showFailureDialog = failureData
            )
        }.collect { uiState ->
            _offerUiState.value = uiState
        }
    }
}
