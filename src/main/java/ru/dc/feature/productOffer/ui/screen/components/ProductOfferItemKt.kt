/*
 * Renders selectable offer cards, or two loading shimmers while the offer list is empty.
 * ProductOfferItemsOrShimmer picks between these two states and draws one ProductOfferItem per
 * item. Each card uses ConstraintLayout to place a radio button, a terms line and a payment line,
 * positioned by the constraint classes in this package. A click on the card or on its radio button
 * calls onClickItem with that card's item. Selection is read only from item.isSelected, so a
 * selection change shows only once the caller supplies an updated list.
 */
@file:JvmName("ProductOfferItemKt")

package ru.dc.feature.productOffer.ui.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import ru.dc.R
import ru.dc.compose.cl_efefefef
import ru.dc.feature.calculator.utils.formatNumberWithSpaces
import ru.dc.feature.productOffer.model.data.ProductType
import ru.dc.feature.productOffer.util.createAnnotatedStringDatePayment
import ru.dc.feature.productOffer.util.createAnnotatedStringPaymentSum
import ru.dc.feature.productOffer.util.deleteFrPart
import ru.dc.feature.productOffer.model.data.OfferProductItem

@Composable
fun ProductOfferItemsOrShimmer(
    modifier: Modifier,
    productItems: List<OfferProductItem>,
    onClickItem: (OfferProductItem) -> Unit
) {
    // An empty list is always treated as loading, so an empty result shows shimmers rather than an
    // empty area.
    if (productItems.isEmpty()) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The number of placeholder rows is fixed at two, whatever the number of offers that
            // arrive later.
            repeat(2) {
                LoadingShimmerEffect()
            }
        }
    } else {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's modifier applies only to the Column, so every card gets the default
            // Modifier.
            productItems.forEach { item ->
                ProductOfferItem(
                    offerProductItem = item,
                    onClickItem = onClickItem
                )
            }
        }
    }
}
@Composable
fun ProductOfferItem(
    modifier: Modifier = Modifier,
    offerProductItem: OfferProductItem,
    onClickItem: (OfferProductItem) -> Unit
) {
    // Clicks anywhere on the card call the same callback as the radio button, so both paths select
    // the same item.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClickItem(offerProductItem) },
        shape = RoundedCornerShape(5.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The background is set on the inner ConstraintLayout, so it fills the card's content
        // area.
        val backgroundColor = if (offerProductItem.isSelected) {
            MaterialTheme.colorScheme.primary
        } else cl_efefefef
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor)
        ) {
            val (radioButton, amountLoan, amount) = createRefs()
            RadioButton(
                selected = offerProductItem.isSelected,
                onClick = ItemClickAction(onClickItem, offerProductItem),
                modifier = Modifier.constrainAs(radioButton, ParentTopStartConstraint),
            )
            // The maxAmount value is formatted with spaces and passed through deleteFrPart before
            // it is inserted into sum_value. The four resource strings and the term are then
            // joined with no added separators.
            Text(
                text = stringResource(R.string.offer_products_terms_first_part) +
                    stringResource(R.string.sum_value, offerProductItem.maxAmount.formatNumberWithSpaces().deleteFrPart()) +
                    stringResource(R.string.offer_products_terms_second_part) + offerProductItem.term +
                    stringResource(R.string.offer_products_terms_third_part),
                modifier = Modifier.constrainAs(amountLoan, RadioButtonConstraint(radioButton)),
            )
            // PDL products show the payment-date string, and every other type shows the
            // payment-sum string. The line sits below the terms text and starts at the same edge.
            Text(
                text = if (offerProductItem.productType == ProductType.PDL) offerProductItem.createAnnotatedStringDatePayment()
                else offerProductItem.createAnnotatedStringPaymentSum(),
                modifier = Modifier.constrainAs(amount, AmountLoanConstraint(amountLoan)),
            )
        }
    }
}
