/*
 * Renders the bank-card part of the fifth registration step: a caption, the card number field, a
 * month and year pair, and a bank picker, all bound to the card object inside the given
 * StepFiveObtainMethodUiData. Card number edits go through the input callbacks, while month, year
 * and bank choices are written straight onto the card. Each month or year edit also clears that
 * field's error flag, and the spinner sets the bank error flag itself.
 */
package ru.dc.feature.registration.fiveStep.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.feature.registration.fiveStep.model.StepFiveObtainMethodUiData
import ru.dc.feature.registration.fiveStep.model.StepFiveUiInputCallbacks

@Composable
fun CardInputFields(
    modifier: Modifier = Modifier,
    data: StepFiveObtainMethodUiData,
    inputCallbacks: StepFiveUiInputCallbacks,
) {
    val card = data.card

    // Focus chain: card number -> month -> year
    val (cardNumberRef, monthRef, yearRef) = remember { FocusRequester.createRefs() }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {

        // Starts from a fresh Modifier, as do the fields below, so the caller's modifier applies
        // only to the column.
        Text(
            text = stringResource(id = R.string.choosing_method_obtaining_additional_text),
            fontSize = 18.sp,
            modifier = Modifier
        )
        // Unlike the date fields, the number is not stored here; whatever handles
        // inputCardValueChanged decides what to keep.
        CardNumberTextField(
            data.card,
            textLabel = stringResource(id = R.string.step_four_card_title_hint),
            modifier = Modifier
                .focusRequester(cardNumberRef)
                .focusProperties { next = monthRef }
                .padding(top = 8.dp),
            onTextValueChange = {
                inputCallbacks.inputCardValueChanged.invoke(it)
            })

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The error flag is cleared on the first edit after it was raised, and written only
            // when it is set, so typing into a field without an error leaves the flag untouched.
            CardMmYyTextField(
                modifier = Modifier
                    .focusRequester(monthRef)
                    .focusProperties { next = yearRef },
                textValue = card.cardMonth,
                textLabel = stringResource(id = R.string.step_four_card_mm_hint),
                maxLength = 2,
                imeAction = ImeAction.Next,
                onTextValueChange = {
                    data.card.cardMonth = it
                    if (card.cardMonthError) card.cardMonthError = false
                },
                isError = card.cardMonthError,
            )
            // Its start and end padding put 32.dp on each side of the separator between the month
            // and year fields.
            Text(
                modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 20.dp),
                text = stringResource(id = R.string.step_four_card_d),
                fontSize = 23.sp
            )
            // This is the last field in the focus chain: no next target is set, so moving on from
            // the year field follows the default focus order.
            CardMmYyTextField(
                modifier = Modifier.focusRequester(yearRef),
                textValue = card.cardYear,
                textLabel = stringResource(id = R.string.step_four_card_yy_hint),
                maxLength = 2,
                imeAction = ImeAction.Next,
                onTextValueChange = {
                    data.card.cardYear = it
                    if (card.cardYearError) card.cardYearError = false
                },
                isError = card.cardYearError
            )
        }

        // The spinner reports the chosen title and an error flag together. The title is stored as
        // cardBic and the flag replaces cardBicError, so only the spinner decides when the bank
        // choice counts as invalid.
        CardBankSpinner(
            itemList = data.bankList,
            spinnerHint = stringResource(id = R.string.step_five_spinner_bank_tint),
            isError = card.cardBicError,
            imeAction = ImeAction.Done,
            callback = { bicTitle, error ->
                card.cardBic = bicTitle
                card.cardBicError = error
            }
        )
    }
}
