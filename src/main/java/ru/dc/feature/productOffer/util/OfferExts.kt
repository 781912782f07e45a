/*
 * Builds the two text lines of an offer card. Each public extension passes a localized prefix and
 * a value from OfferProductItem to one private helper. The helper appends the prefix, a space and
 * then the value in bold. For the payment sum, the amount is formatted and stripped of its
 * fraction before it goes into the sum_value string.
 */
package ru.dc.feature.productOffer.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import ru.dc.R
import ru.dc.feature.calculator.utils.formatNumberWithSpaces
import ru.dc.feature.productOffer.model.data.OfferProductItem

/**
 * Removes every dot- or slash-led digit run, not only the last one, so "1 500.50" becomes "1 500".
 * A null receiver yields "0.00", which is returned as is.
 */
fun String?.deleteFrPart() = this?.replace("([/.]\\d+)?".toRegex(), "") ?: "0.00"

@Composable
fun OfferProductItem.createAnnotatedStringDatePayment(): AnnotatedString {
    return createAnnotatedStringWithBoldText(
        prefix = stringResource(R.string.offer_return_to),
        boldText = returnData
    )
}

@Composable
fun OfferProductItem.createAnnotatedStringPaymentSum(): AnnotatedString {
    return createAnnotatedStringWithBoldText(
        prefix = stringResource(R.string.offer_products_terms_payment),
        boldText = stringResource(
            R.string.sum_value,
            partAmount.formatNumberWithSpaces().deleteFrPart()
        )
    )
}

@Composable
private fun createAnnotatedStringWithBoldText(
    prefix: String,
    addSpace: Boolean = true,
    boldText: String
): AnnotatedString {
    return buildAnnotatedString {
        append(prefix)
        if (addSpace) append(" ")

        withStyle(
            SpanStyle(fontWeight = FontWeight.Bold)
        ) {
            append(boldText)
        }
    }
}
