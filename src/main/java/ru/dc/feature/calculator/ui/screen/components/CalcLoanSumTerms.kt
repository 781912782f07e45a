/*
 * Renders the loan calculator's terms sections as Compose layouts of label and value rows. There
 * are three independent composables: a one-line notice, an installment block filled from
 * InstallmentUiPaymentModel, and a PDL block filled from PdlUiPaymentModel. None of them holds
 * state. Every shown value comes from the passed model or a string resource, already formatted as
 * text or numbers. Which block appears, and when, is decided by the caller.
 */
package ru.dc.feature.calculator.ui.screen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.feature.calculator.model.ui.InstallmentUiPaymentModel
import ru.dc.feature.calculator.model.ui.PdlUiPaymentModel

/**
 * Shows one fixed resource string in a full-width row with 16dp above and below, and takes no
 * data.
 */
@Composable
internal fun CalcLoanSumTerms(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        Text(stringResource(R.string.calc_sum_info_over_90))
    }
}

/**
 * The caller's modifier is applied to the outer Column. The date rows and the payment count row
 * always render, while the payment size row depends on visible.
 */
@Composable
internal fun CalcInstallmentPaymentBlock(
    modifier: Modifier = Modifier,
    visible: Boolean,
    installmentUiPaymentModel: InstallmentUiPaymentModel
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    ) {
        // The label carries the 8dp bottom padding that separates this row from the next one, and
        // the value text has none.
        Row {
            Text(
                stringResource(R.string.first_payment_date),
                modifier = modifier
                    .weight(1f)
                    .padding(bottom = 8.dp),
                textAlign = TextAlign.Start
            )
            Text(
                installmentUiPaymentModel.firstPaymentDate,
                modifier = modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }
        Row {
            Text(
                stringResource(R.string.full_refund_date),
                modifier = modifier
                    .weight(1f)
                    .padding(bottom = 8.dp),
                textAlign = TextAlign.Start
            )
            Text(
                installmentUiPaymentModel.fullRefundDate,
                modifier = modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }
        // Only the payment size row is wrapped, so hiding it leaves the two date rows and the
        // count row in place.
        CalcAnimatedVisibility(visible) {
            Row {
                Text(
                    stringResource(R.string.payment_size),
                    modifier = modifier
                        .weight(1f)
                        .padding(bottom = 8.dp),
                    textAlign = TextAlign.Start
                )
                Text(
                    stringResource(R.string.rubles_r, installmentUiPaymentModel.paymentSize),
                    modifier = modifier.weight(1f),
                    textAlign = TextAlign.End
                )
            }
        }
        // As the final row, neither text gets bottom padding, so the Column's 16dp vertical
        // padding alone closes the block.
        Row {
            Text(
                stringResource(R.string.one_payment_15_days),
                modifier = modifier.weight(1f),
                textAlign = TextAlign.Start
            )
            // paymentScheduleCount is passed twice: first to choose the plural form, then as the
            // format argument. For example, a count of 5 selects the form for 5 and inserts "5".
            Text(
                pluralStringResource(
                    R.plurals.payments,
                    installmentUiPaymentModel.paymentScheduleCount,
                    installmentUiPaymentModel.paymentScheduleCount
                ),
                modifier = modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }
    }
}

/**
 * Unlike the installment block, this takes no modifier. It builds its own and adds 6dp of
 * horizontal padding.
 */
@Composable
internal fun CalcPdlPaymentBlock(
    pdlUiPaymentModel: PdlUiPaymentModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .padding(horizontal = 6.dp)
    ) {
        // Both texts use Modifier.weight(1f), so the label and the date each take half of the row
        // width.
        Row {
            Text(
                stringResource(R.string.calc_before),
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 8.dp),
                textAlign = TextAlign.Start
            )
            Text(
                pdlUiPaymentModel.dtBeforeValue,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }
        Row {
            Text(
                stringResource(R.string.calc_return),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start
            )
            // sumReturn is inserted into the rubles_r format string rather than being shown as raw
            // text.
            Text(
                stringResource(R.string.rubles_r, pdlUiPaymentModel.sumReturn),
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End
            )
        }
    }
}
