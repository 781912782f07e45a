/*
 * Holds a label lambda for a loan payment field in a single object; it shows the same hint string
 * resource as the credit amount label.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.creditsAndLoans

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.dc.R

internal object LoanPaymentTextFieldLambdas {
    val hintLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.step_three_open_credits_sum_hint))
    }
}
