/*
 * Renders the work section of the third registration step as a column with a heading, pensioner
 * and idle checkboxes, organisation and work-length fields with suggestion lists, and an income
 * field. Checkbox and income edits write straight into the passed WorkInfoData and
 * RegThirdValidationData objects. Organisation queries and picks go back to the caller through
 * callbacks. Income input is reduced to digits before validateIncome runs.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.workInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dc.R
import ru.dc.common.util.digitsOnly
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation
import ru.dc.feature.registration.thirdStep.model.data.RegThirdValidationData
import ru.dc.feature.registration.thirdStep.model.workInfo.LastWorkLengthModel
import ru.dc.feature.registration.thirdStep.model.workInfo.WorkInfoData

/**
 * Блок работы на третьем шаге регистрации
 */
@Composable
fun WorkInfoBlock(
    workInfoData: WorkInfoData,
    workPredictions: List<WorkOrganisation>,
    workLengthPredictions: List<LastWorkLengthModel>,
    onQueryChange: () -> Unit,
    validationData: RegThirdValidationData,
    modifier: Modifier = Modifier,
    validateIncome: () -> Unit,
    onWorkInfoSelectedItem: (WorkOrganisation) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied to the spacer and heading with extra padding, not to
        // the Column itself.
        Spacer(modifier.padding(10.dp))
        // Работа
        Text(
            modifier = modifier
                .padding(start = 20.dp, top = 22.dp),
            text = stringResource(R.string.step_three_work),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )

        // Each lambda stores the new checked state directly on workInfoData.
        WorkStatusCheckBoxes(
            pensionerText = stringResource(R.string.pensi),
            pensionerChecked = workInfoData.isPensionerChecked,
            onPensionerChecked = { workInfoData.isPensionerChecked = it },
            idleText = stringResource(R.string.idle),
            idleChecked = workInfoData.isIdleChecked,
            onIdleChecked = { workInfoData.isIdleChecked = it }
        )

        // Forwards the suggestion lists and the query and selection callbacks unchanged.
        WorkInfoTextFields(
            workInfoData = workInfoData,
            workPredictions = workPredictions,
            workLengthPredictions = workLengthPredictions,
            onSelectedItem = onWorkInfoSelectedItem,
            onQueryChange = onQueryChange,
            validationData = validationData
        )

        // Edits store only the digits, so "12 500" becomes "12500", and then validateIncome is
        // called.
        IncomeTextField(
            text = workInfoData.income,
            onValueChange = {
                workInfoData.income = it.digitsOnly()
                validateIncome()
                if (it.isNotEmpty()) {
                    // Clears the required-income flag once any text is typed; it is not set back
                    // to true here when the field is emptied.
                    validationData.income = false
                }
            },
            isError = validationData.income || validationData.incomeTextError.isNotEmpty(),
            textError = if (validationData.income) {
                // The required-income message wins over incomeTextError when both are set.
                stringResource(R.string.step_three_income_error)
            } else {
                // Otherwise the external text is shown, and it also decides whether the field is
                // in error.
                validationData.incomeTextError
            },
            textLabel = stringResource(R.string.step_three_income_hint)
        )
    }
}
