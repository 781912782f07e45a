/*
 * Holds a label lambda for an other-obligation field in a single object, showing its own hint
 * string resource rather than the credit hint.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.creditsAndLoans

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.dc.R

internal object OtherObligationTextFieldLambdas {
    val hintLambda: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.step_three_open_other_hint))
    }
}
