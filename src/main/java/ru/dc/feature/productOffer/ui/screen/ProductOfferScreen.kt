/*
 * Renders an installment product offer screen backed by a Hilt-provided view model.
 * ProductOfferScreen collects the view model's offer state and turns its methods into a
 * ProductOfferCallbacks bundle. It hands both down through ProductOfferContentHandler, which picks
 * progress, failure or content, and then through ProductOfferContentSelector to
 * ProductOfferContent. User actions flow back through the callbacks to the view model, which
 * publishes new state and triggers recomposition. An analytics screen stack is pushed when the
 * screen is created and popped when it is destroyed, so the two lifecycle events must stay paired.
 */
package ru.dc.feature.productOffer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.R
import ru.dc.common.util.ComposableLifecycle
import ru.dc.common.util.maskCardNumber
import ru.dc.compose.DS2Theme
import ru.dc.compose.cl_efefefef
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.productOffer.model.ProductOfferCallbacks
import ru.dc.feature.productOffer.model.ui.ProductOfferUiData
import ru.dc.feature.productOffer.ui.screen.components.ProductOfferItemsOrShimmer
import ru.dc.feature.productOffer.viewmodel.ProductOfferViewModel
import ru.dc.feature.registration.thirdStep.ui.screens.components.dealCheckboxes.DealCheckBox
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun ProductOfferScreen(
    model: ProductOfferViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // Delegated state read: each value the view model emits on offerUiState recomposes everything
    // below with the new BaseUiState.
    val offerUiState by model.offerUiState.collectAsState()

    // The push on ON_CREATE and the pop on ON_DESTROY must stay balanced, because pop removes
    // whatever entry is on top of the shared stack, not specifically this screen's.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Marks this screen as current on the analytics stack for the lifetime of the
                // composable's lifecycle owner.
                AnalyticEventsInitializer.stackScreen.push("fragment_installment_offer")
            }
            Lifecycle.Event.ON_DESTROY -> {
                AnalyticEventsInitializer.stackScreen.pop()
            }
            else -> {}
        }
    }

    DsComposableNavigation(model, navigationDirection) {
        // The callbacks are method references bound to this model instance, so every click in the
        // content ends up as a view model call.
        ProductOfferContentHandler(
            uiState = offerUiState,
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            productOfferCallbacks = ProductOfferCallbacks(
                onClickNextButton = model::navigateToSignOffer,
                onClickItem = model::newProductIsSelected,
                onMainCbCheckedChange = model::changeMainCbState,
                onClickAgreementRemoteControlPdf = model::openAgreementRemoteControlPdf,
                navigateToOfferTerms = model::navigateToOfferTerms,
            ),
            dismissFailureDialog = model::failureDialogDismiss
        )
    }
}

@Composable
fun ProductOfferContentHandler(
    uiState: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    productOfferCallbacks: ProductOfferCallbacks,
    dismissFailureDialog: () -> Unit,
    ) {
    // The type argument tells ScreenStateChooser what payload to expect in the content state, so
    // content.data below is already a ProductOfferUiData.
    ScreenStateChooser<ProductOfferUiData>(
        state = uiState,
        content = { content ->
            ProductOfferContentSelector(
                data = content.data,
                callbacks = productOfferCallbacks,
            )
        },
        progress = { FullScreenProgressIndicator() },
        failure = { failureDialog ->
            FailureScreen(
                failure = failureDialog,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = dismissFailureDialog,
            )
        },
    )
}

/**
 * Passes its arguments straight to ProductOfferContent, with nothing to select between.
 */
@Composable
fun ProductOfferContentSelector(
    modifier: Modifier = Modifier,
    data: ProductOfferUiData,
    callbacks: ProductOfferCallbacks

) {
    ProductOfferContent(
        modifier = modifier,
        data = data,
        callbacks = callbacks
    )
}

@Composable
fun ProductOfferContent(
    modifier: Modifier = Modifier,
    data: ProductOfferUiData,
    callbacks: ProductOfferCallbacks)
{
    // The whole screen scrolls as one column, so the product list, button and checkbox all scroll
    // together.
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The incoming modifier is reused as the base for this column and most of its children, so
        // anything a caller puts into it is applied to each of those elements, not just the outer
        // column.
        Column(
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 32.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The debt burden notice card appears only when the UI state sets showDebtBurdenInfo.
            if (data.uiItemsState.showDebtBurdenInfo) {
                Card(
                    modifier = modifier.padding(vertical = 21.dp),
                    colors = CardDefaults.cardColors(containerColor = cl_efefefef)
                ) {
                    Text(
                        text = stringResource(id = R.string.debt_burden_info),
                        modifier = modifier
                            .padding(16.dp)
                    )
                }
            }
            // The user's card number is masked with maskCardNumber before being formatted into the
            // string resource. A fresh Modifier is used here, so the caller's modifier does not
            // affect this text.
            Text(
                text = stringResource(
                    R.string.inst_offer_card_text,
                    data.userData.cardNumber.maskCardNumber()
                ),
                modifier = Modifier
                    .padding(top = 16.dp),
            )
            //Товар в рассрочку - список
            ProductOfferItemsOrShimmer(
                modifier = modifier
                    .padding(vertical = 21.dp),
                productItems = data.listsOfferProduct,
                onClickItem = callbacks.onClickItem
            )
            //Кнопка
            Box(
                modifier = modifier
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Row(
                    modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The button's enabled flag comes straight from confirmButtonEnabled in the
                    // state. A click calls navigateToSignOffer, so any check on the checkbox or
                    // selection happens in the view model.
                    GreenButton(
                        modifier = modifier,
                        buttonText = R.string.accept_the_offer,
                        enabled = data.uiItemsState.confirmButtonEnabled,
                        onClick = callbacks.onClickNextButton
                    )
                }
            }
        }
        // Two checkbox variants share the same checked state and change callback. In the remote
        // service rules variant, the link opens the agreement PDF and no error flag is passed.
        if (data.uiItemsState.showRemoteServiceRules) {
            // The test tag reuses the displayed text resource, so editing that string also changes
            // the tag that UI tests look up.
            DealCheckBox(
                modifier = modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                checked = data.uiItemsState.mainCheckboxChecked,
                textColor = MaterialTheme.colorScheme.onBackground,
                linkText = stringResource(id = R.string.remote_service_text_link),
                text = stringResource(id = R.string.remote_service_text),
                testTag = stringResource(id = R.string.remote_service_text),
                contentPadding = PaddingValues(top = 16.dp),
                linkSize = 16.sp,
                textSize = 16.sp,
                onCheckedChange = { isChecked -> callbacks.onMainCbCheckedChange(isChecked) },
                onLinkClick = { callbacks.onClickAgreementRemoteControlPdf() },
            )
        } else {
            // In the default deal variant, the link navigates to the offer terms, and
            // mainCheckboxShowError drives the error display. No bottom padding is applied here,
            // unlike the other variant.
            DealCheckBox(
                modifier = modifier.padding(start = 8.dp, end = 8.dp),
                checked = data.uiItemsState.mainCheckboxChecked,
                error = data.uiItemsState.mainCheckboxShowError,
                textColor = MaterialTheme.colorScheme.onBackground,
                text = stringResource(id = R.string.step_three_deal),
                linkText = stringResource(id = R.string.deal_next),
                testTag = stringResource(id = R.string.step_three_deal),
                contentPadding = PaddingValues(top = 16.dp),
                linkSize = 16.sp,
                textSize = 16.sp,
                onCheckedChange = { isChecked -> callbacks.onMainCbCheckedChange(isChecked) },
                onLinkClick = { callbacks.navigateToOfferTerms() },
            )
        }
    }
}

@Preview
@Composable
private fun DealCheckBoxPreview() {
    DS2Theme {
    }
}
