/*
 * Renders a collapsible payment schedule. A tappable header row switches between the list of
 * schedule rows and a single divider, following `data.expandViewState`. `SchedulePaymentBlock`
 * builds the header and two `AnimatedVisibility` sections. `expandedScheduleContent` lays out one
 * `SchedulePaymentItem` per entry, and each item takes its icon and, through `selectColor`, its
 * text color from the entry's `PaymentStatus`.
 */
package ru.dc.feature.myLoan.installment.ui.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.compose.cl_767676
import ru.dc.compose.overdue_red
import ru.dc.feature.myLoan.installment.model.data.PaymentScheduleItem
import ru.dc.feature.myLoan.installment.model.data.PaymentStatus
import ru.dc.feature.myLoan.installment.model.ui.SchedulePaymentBlockData

/**
 * The expanded state is not kept here: the header only calls data.onExpandClick, which flips
 * data.expandViewState, and the view follows that flag.
 */
@Composable
fun SchedulePaymentBlock(
    modifier: Modifier = Modifier,
    data: SchedulePaymentBlockData
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        // The caller's modifier is applied again here and to nested children below, so any padding
        // or size it carries repeats on inner elements, not just the outer `Column`.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 4.dp)
                // Clickable header without ripple indication
                .composed {
                    // `remember` inside `composed` keeps one `MutableInteractionSource` per place
                    // the modifier is used. The clickable then sees the same source on every
                    // recomposition instead of a fresh one.
                    val interactionSource = remember {
                        MutableInteractionSource()
                    }
                    clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { data.onExpandClick() },
                    )
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(id = R.string.schedule_payment))
            Icon(
                painter = painterResource(
                    if (data.expandViewState) {
                        // Expanded shows the up arrow and collapsed shows the down arrow, so the
                        // icon always matches the current flag.
                        R.drawable.ic_drop_up
                    } else {
                        R.drawable.ic_drop_down
                    }
                ),
                contentDescription = stringResource(id = R.string.empty)
            )
        }
        // This block and the divider below use opposite conditions on the same flag, so only one
        // stays visible. During a toggle, one animates in while the other animates out.
        AnimatedVisibility(visible = data.expandViewState) {
            expandedScheduleContent(data, modifier)
        }

        AnimatedVisibility(visible = !data.expandViewState) {
            HorizontalDivider(
                modifier = modifier.padding(top = 16.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.onPrimary
            )
        }
    }
}

/**
 * The schedule rows in data order, each followed by a thin divider.
 */
@Composable
private fun expandedScheduleContent(data: SchedulePaymentBlockData, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Rows keep the list order. An empty `scheduleItems` leaves this `Column` empty, so the
        // expanded block shows nothing under the header.
        for (item in data.scheduleItems) {
            SchedulePaymentItem(modifier, item)
            HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.onPrimary)
        }
    }
}

@Composable
fun SchedulePaymentItem(
    modifier: Modifier = Modifier,
    itemData: PaymentScheduleItem
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `when` is used as an expression with no `else`, so it must cover every
            // `PaymentStatus` value. A new status stops this and `selectColor` from compiling
            // until both handle it.
            val buttonIcon: Int = when (itemData.paymentStatus) {
                PaymentStatus.PAID -> R.drawable.ic_icon_pay_status
                PaymentStatus.OVERDUE -> R.drawable.ic_pay_overdue
                PaymentStatus.NEXT -> R.drawable.ic_next_pay
            }

            Image(
                painter = painterResource(buttonIcon),
                contentDescription = stringResource(id = R.string.empty)
            )
            Column(
                modifier = modifier.padding(vertical = 0.dp, horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = itemData.date,
                    modifier = modifier.padding(top = 8.dp),
                    color = selectColor(paymentStatus = itemData.paymentStatus),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                // Both lines share the status color, and the 0.6 alpha sets this second line apart
                // from the bold date above it.
                Text(
                    text = itemData.nextPayment,
                    modifier = modifier
                        .alpha(0.6f)
                        .padding(top = 4.dp, bottom = 8.dp),
                    color = selectColor(paymentStatus = itemData.paymentStatus),
                    fontSize = 14.sp
                )

            }

        }

        // The amount is passed as the format argument of `string_template_ruble`, and the result
        // is placed at the row's end by `SpaceBetween`.
        Text(
            text = stringResource(R.string.string_template_ruble, itemData.amount),
            color = selectColor(paymentStatus = itemData.paymentStatus),
            fontSize = 18.sp
        )

    }
}

@Composable
private fun selectColor(paymentStatus: PaymentStatus): Color {
    // `PAID` uses the theme's `onPrimary`, the same color the dividers use. `OVERDUE` uses
    // `overdue_red`, and `NEXT` uses the `cl_767676` constant. All three texts of an item go
    // through this one mapping.
    return when (paymentStatus) {
        PaymentStatus.PAID -> MaterialTheme.colorScheme.onPrimary
        PaymentStatus.OVERDUE -> overdue_red
        PaymentStatus.NEXT -> cl_767676
    }
}
