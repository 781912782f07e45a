/*
 * Lays out the open-credits section of the third registration step as one column: a heading, then
 * a yes/no choice and an amount field for credits, then the same pair for loans, then a field for
 * other obligations. Every child gets the same AdditionalInfoAndCreditsData object, and the two
 * radio groups write the user's choice straight back into its isCreditsChecked and isLoansChecked
 * flags. That object is the only state the block shares with its children.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.creditsAndLoans

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.AdditionalInfoAndCreditsData

/**
 * The caller's modifier is not applied to the Column itself but to the spacer and the heading
 * inside it.
 */
@Composable
internal fun OpenCreditsBlock(
    additionalInfoAndCreditsData: AdditionalInfoAndCreditsData,
    modifier: Modifier = Modifier
) {
    Column {
        // The spacer has no size of its own, so with the default modifier the 10 dp padding on
        // every side makes a 20 dp gap above the heading.
        Spacer(modifier = modifier.padding(10.dp))
        Text(
            text = stringResource(R.string.step_three_open_credits),
            modifier = modifier.padding(start = 20.dp, top = 22.dp),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )

        // Кредиты - Да/Нет
        OpenCreditsRadioButtons(
            data = additionalInfoAndCreditsData,
            onSelected = { additionalInfoAndCreditsData.isCreditsChecked = it },
        )

        // Кредиты - сумма
        CreditPaymentTextField(additionalInfoAndCreditsData = additionalInfoAndCreditsData)

        // Займы - Да/Нет
        OpenLoansRadioButtons(
            data = additionalInfoAndCreditsData,
            onSelected = { additionalInfoAndCreditsData.isLoansChecked = it },
        )

        // Займы - сумма
        LoanPaymentTextField(additionalInfoAndCreditsData = additionalInfoAndCreditsData)

        // Иные обязательства
        OtherObligationTextField(additionalInfoAndCreditsData = additionalInfoAndCreditsData)
    }
}
