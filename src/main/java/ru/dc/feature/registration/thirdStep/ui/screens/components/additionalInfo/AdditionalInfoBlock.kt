/*
 * Draws the additional-info part of the third registration step: a bold heading, then education,
 * loan purpose and tax id fields. Each field reads its value from additionalInfoAndCreditsData and
 * writes edits straight back into it, so that object is mutable state shared with the caller.
 * validationData keeps one error flag per field. A field shows its error while its flag is true,
 * and any non-empty input clears that flag, but this block never sets a flag to true. The
 * prediction lists go unchanged to the education and loan purpose fields.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.additionalInfo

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
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.AdditionalInfoAndCreditsData
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.EducationModel
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.LoanPurposeModel
import ru.dc.feature.registration.thirdStep.model.data.RegThirdValidationData

@Composable
internal fun AdditionalInfoBlock(
    additionalInfoAndCreditsData: AdditionalInfoAndCreditsData,
    validationData: RegThirdValidationData,
    educationPredicts: List<EducationModel>,
    loanPurposePredicts: List<LoanPurposeModel>,
    modifier: Modifier = Modifier
) {
    Column(horizontalAlignment = Alignment.Start) {
        // The same modifier is also used for the Spacer, the heading and the tax id field, so
        // anything the caller adds to it applies to all three.
        Spacer(modifier = modifier.padding(10.dp))

        Text(
            text = stringResource(R.string.step_three_addinfo),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            modifier = modifier.padding(start = 20.dp, top = 22.dp)
        )

        EducationTextField(
            text = additionalInfoAndCreditsData.education,
            textLabel = stringResource(R.string.step_three_education_hint),
            onValueChange = {
                additionalInfoAndCreditsData.education = it
                if (it.isNotEmpty()) validationData.education = false
            },
            isError = validationData.education,
            errorText = stringResource(R.string.step_three_education_hint),
            predicts = educationPredicts
        )

        LoanPurposeTextField(
            text = additionalInfoAndCreditsData.loanPurpose,
            textLabel = stringResource(R.string.step_three_target_hint),
            onValueChange = {
                additionalInfoAndCreditsData.loanPurpose = it
                if (it.isNotEmpty()) validationData.loanPurpose = false
            },
            isError = validationData.loanPurpose,
            errorText = stringResource(R.string.step_three_target_error),
            predicts = loanPurposePredicts
        )
        TaxIdTextFiled(
            text = additionalInfoAndCreditsData.taxId,
            onValueChange = {
                additionalInfoAndCreditsData.taxId =
                    it.digitsOnly()

                if (it.isNotEmpty()) validationData.taxId = false
            },
            isError = validationData.taxId,
            errorText = stringResource(R.string.tax_id_error),
            textLabel = stringResource(R.string.step_three_inn_hint),
            modifier = modifier
        )
    }
}
