/*
 * Shows the partial early repayment form: a heading, an amount field, the minimum-amount note, an
 * optional payment breakdown and the execution date. PartialRepaymentContent lays these out from
 * EarlyRepaymentUiData and hands its partialRepayment object to PartialRepaymentTextField and
 * PartialRepaymentInfoBlock. The text field writes accepted input into that shared object's
 * paymentAmount and writeOffAmount, then calls callback.validationField(). The info block reads
 * writeOffAmount from the same object. The field's error state, icon and message all follow
 * textError.
 */
package ru.dc.feature.earlyRepayment.ui.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.compose.cl_767676
import ru.dc.feature.calculator.utils.addSpaceBeforeRuble
import ru.dc.feature.calculator.utils.buildNewTextField
import ru.dc.feature.calculator.utils.calculateTextRange
import ru.dc.feature.calculator.utils.checkEndSymbol
import ru.dc.feature.calculator.utils.replaceAndTrim
import ru.dc.feature.earlyRepayment.model.EarlyRepaymentCallback
import ru.dc.feature.earlyRepayment.model.EarlyRepaymentUiData
import ru.dc.feature.earlyRepayment.model.PartialRepaymentUiData

@Composable
internal fun PartialRepaymentContent(
    modifier: Modifier = Modifier,
    data: EarlyRepaymentUiData,
    callback: EarlyRepaymentCallback,
) {
    // forecastData is the same object as data.partialRepayment, so the text field and the info
    // block read and write one shared instance.
    val forecastData = data.partialRepayment
    Column(
        modifier = modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.pay_sum),
            modifier = modifier.padding(vertical = 12.dp),
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
        )
        PartialRepaymentTextField(
            modifier = modifier,
            data = data.partialRepayment,
            callback = callback,
        )

        Text(
            text = forecastData.minAmount,
            modifier = modifier.alpha(0.6f)
        )
        HorizontalDivider(
            modifier = modifier.padding(vertical = 12.dp),
            thickness = 1.dp,
            color = cl_767676,
        )
        // The breakdown appears only when showRepaymentInfoBlock is true. The execution date below
        // it is shown either way.
        if (forecastData.showRepaymentInfoBlock) {
            PartialRepaymentInfoBlock(modifier = modifier, data = forecastData)
        }

        //Дата исполнения заявки
        Text(
            text = stringResource(R.string.application_execution_date),
            modifier = modifier.padding(top = 12.dp),
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = forecastData.executionDate,
            modifier = modifier.padding(top = 12.dp),
            fontSize = 20.sp,
        )

        // The extra notice is added only when paymentArg.isChdp14 is set.
        if (data.paymentArg.isChdp14) {
            Text(
                text = stringResource(R.string.chdp_14_cb_text),
                modifier = modifier.padding(top = 12.dp),
            )
        }
    }
}

@Composable
fun PartialRepaymentTextField(
    modifier: Modifier = Modifier,
    data: PartialRepaymentUiData,
    callback: EarlyRepaymentCallback,
) {
    // Captured here so the keyboard's Done action can clear focus and end editing.
    val focusManager: FocusManager = LocalFocusManager.current

    //Сумма погашения
    var textState: MutableState<TextFieldValue> = remember(data.paymentAmount) {
        mutableStateOf(
            TextFieldValue(
                text = data.paymentAmount.checkEndSymbol("₽").replace('.', ','),
                selection = calculateTextRange(data.paymentAmount, "₽")
            )
        )
    }

    // An edit whose text is longer than 14 characters is dropped entirely: the state, the data
    // fields and validation are all left untouched.
    OutlinedTextField(
        value = textState.value,
        onValueChange = {
            if (it.text.length <= 14) {
                // The result of replaceAndTrim("₽") is used only for the numeric check below. The
                // value that gets stored is the full edit.
                val newString = it.replaceAndTrim("₽")
                // An edit is kept only if that string is empty or parses as an Int; otherwise the
                // previous value is reused. For example, "12a" is rejected, and so is
                // "2147483648", which passes the length limit but overflows Int. An empty string
                // is accepted, which lets the user clear the field.
                val newValue =
                    if (newString.isEmpty() || newString.toIntOrNull() != null) it
                    else textState.value

                // buildNewTextField receives the chosen value and the "₽" symbol, and its result
                // becomes the displayed field state.
                textState.value = buildNewTextField(
                    value = newValue,
                    endSymbol = "₽",
                    textWithEndSymbol = newValue.text,
                )
                // The filtered newValue is stored here, not the raw edit "it". The field state is
                // remembered with paymentAmount as its key, so a changed amount rebuilds that
                // state from this value when the composable next recomposes.
                data.paymentAmount = newValue.text
                // The write-off amount mirrors the accepted text and is what
                // PartialRepaymentInfoBlock shows as the written-off sum.
                data.writeOffAmount = newValue.text

                // Validation runs after both amounts are written. It runs even when the edit was
                // rejected and the previous value was kept.
                callback.validationField()
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        isError = data.textError.isNotEmpty(),
        keyboardOptions =
        KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() },
        ),
        singleLine = true,
        trailingIcon = {
            if (data.textError.isNotEmpty()) {
                // While an error is present, the trailing icon is a plain error icon, so the clear
                // action is available only when textError is empty.
                Icon(
                    imageVector = Icons.Default.Error,
                    contentDescription = stringResource(R.string.empty)
                )
            } else {
                Icon(
                    imageVector = Icons.Default.Clear,
                    contentDescription = stringResource(R.string.empty),
                    modifier = modifier.clickable {
                        // Both amounts are reset here and validation runs again. Because
                        // paymentAmount keys the remembered field state, the field is rebuilt
                        // from the new value.
                        data.paymentAmount = ""
                        data.writeOffAmount = ""
                        callback.validationField()
                    }
                )
            }
        }
    )

    // This uses the same condition as isError and the icon choice, so the message, the red state
    // and the error icon always appear together.
    if (data.textError.isNotEmpty()) {
        Text(
            modifier = modifier.padding(start = 16.dp, bottom = 8.dp),
            text = data.textError,
            color = colorResource(R.color.cl_ee6666),
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Draws three label/value rows with SpaceBetween, which pushes each value to the right edge,
 * followed by a divider. Only the first row's value is taken from the amount field.
 */
@Composable
fun PartialRepaymentInfoBlock(
    modifier: Modifier = Modifier,
    data: PartialRepaymentUiData,
) {
    //Списываемая сумма
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(stringResource(R.string.write_off_amount))
        Spacer(modifier = modifier.then(Modifier.size(0.dp)))
        // writeOffAmount is formatted with checkEndSymbol("₽") and addSpaceBeforeRuble, and dots
        // become commas, which matches the comma convention in the text field.
        Text(data.writeOffAmount.checkEndSymbol("₽").addSpaceBeforeRuble().replace('.', ','))
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The planned payment title and amount are shown exactly as provided, with no formatting.
        Text(data.plannedPaymentTitle)
        Spacer(modifier = modifier.then(Modifier.size(0.dp)))
        Text(data.plannedPaymentAmount)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Text(stringResource(R.string.early_rep_sum))
        Spacer(modifier = modifier.then(Modifier.size(0.dp)))
        // partialRepaymentAmount is inserted into the rubles_r format string rather than formatted
        // here.
        Text(
            text = stringResource(
                R.string.rubles_r,
                data.partialRepaymentAmount
            )
        )
    }

    // The divider colour comes from a colour resource, while the divider in
    // PartialRepaymentContent uses the cl_767676 constant.
    HorizontalDivider(
        modifier = modifier.padding(vertical = 12.dp),
        thickness = 1.dp,
        color = colorResource(R.color.cl_767676),
    )
}
