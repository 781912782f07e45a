/*
 * Renders the work-information part of the third registration step: a place-of-work field with
 * organisation suggestions, the work address, the work phone, the position and the length of work.
 * The whole block shows only while isIdleChecked in WorkInfoData is false. Each field writes its
 * edits directly into the shared mutable WorkInfoData and may clear the matching error flag in
 * RegThirdValidationData, so the caller reads both objects afterwards. The phone field also keeps
 * its own remembered mask, length limit and raw text.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.workInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.common.constants.PHONE_INPUT_LENGTH
import ru.dc.common.util.addPhoneCode
import ru.dc.common.util.replaceFirstCharPhoneWithMask
import ru.dc.feature.registration.secondStep.ui.screens.components.AddressTextField
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation
import ru.dc.feature.registration.thirdStep.model.data.RegThirdValidationData
import ru.dc.feature.registration.thirdStep.model.workInfo.LastWorkLengthModel
import ru.dc.feature.registration.thirdStep.model.workInfo.WorkInfoData
import ru.dc.ui.compose.PhoneTextField
import ru.dc.ui.compose.StandardExpandAnimatedVisibility

/**
 * The modifier parameter is applied only to the phone field, not to the outer container. The
 * organisation suggestions and both callbacks go only to the place-of-work field.
 */
@Composable
fun WorkInfoTextFields(
    modifier: Modifier = Modifier,
    workInfoData: WorkInfoData,
    workPredictions: List<WorkOrganisation>,
    workLengthPredictions: List<LastWorkLengthModel>,
    validationData: RegThirdValidationData,
    onQueryChange:() -> Unit,
    onSelectedItem: (WorkOrganisation) -> Unit
) {
    // When isIdleChecked becomes true, the column collapses with an animation. The values already
    // typed stay in WorkInfoData.
    StandardExpandAnimatedVisibility(
        modifier = Modifier.fillMaxWidth(),
        visible = !workInfoData.isIdleChecked
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An error flag is cleared here once the text is non-empty but is never set again, so
            // clearing the field leaves the flag false until validation runs elsewhere.
            DaDaTaWorkTextField(
                query = workInfoData.workPlace,
                onValueChange = { value ->
                    workInfoData.workPlace = value
                    if (value.isNotEmpty()) validationData.workPlace = false
                },
                queryLabel = stringResource(id = R.string.step_three_job_hint),
                isError = validationData.workPlace,
                textError = stringResource(id = R.string.step_three_job_error),
                onQueryChange = onQueryChange,
                predictions = workPredictions,
                onSelectedItem = onSelectedItem
            )

            AddressTextField(
                text = workInfoData.workAddress,
                onValueChange = { value ->
                    workInfoData.workAddress = value
                    if (value.isNotEmpty()) validationData.workAddress = false
                },
                textLabel = stringResource(id = R.string.step_three_post_address_hint),
                isError = validationData.workAddress,
                textError = stringResource(id = R.string.step_three_post_address_error)
            )

            // The mask and the length limit are remembered across recompositions and start at the
            // 11-digit default. They change only in the phone callback below.
            var mask by remember { mutableStateOf("+# (###) ###-##-##") }
            var maxChar by remember { mutableIntStateOf(11) }
            // The value is seeded once from contactWorkPhone. If WorkInfoData changes later, the
            // field picks it up only while this local text is empty, through the ifEmpty fallback
            // below.
            val phone = remember { mutableStateOf(workInfoData.contactWorkPhone) }
            PhoneTextField(
                modifier =  modifier
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
                phoneNumber = phone.value.ifEmpty { workInfoData.contactWorkPhone },
                mask = mask,
                maxLength = maxChar,
                phoneErrorText = stringResource(id = R.string.step_three_post_phone_error),
                label = stringResource(id = R.string.contact_work_phone),
                isError = validationData.contactWorkPhone,
                false,
                { fake ->

                    mask = fake.replaceFirstCharPhoneWithMask().second
                    // The mask is updated from replaceFirstCharPhoneWithMask before this check, so
                    // the branch below compares against the new mask. The input is cut to
                    // PHONE_INPUT_LENGTH characters.
                    val text = fake.take(PHONE_INPUT_LENGTH)
                    // The default mask holds 11 digits, any other mask holds 10
                    if (mask == "+# (###) ###-##-##") {
                        maxChar = 11
                        // With the default mask, the error clears only at exactly 11 characters.
                        // For example, 10 typed digits leave an existing error set.
                        if (text.length == 11) validationData.contactWorkPhone = false
                    } else {
                        maxChar = 10
                        // With any other mask, the limit becomes 10 and the error clears whatever
                        // the current length.
                        validationData.contactWorkPhone = false
                    }

                    // The local state keeps the text without the code, while WorkInfoData receives
                    // the number with addPhoneCode applied.
                    phone.value = text

                    workInfoData.contactWorkPhone = phone.value.addPhoneCode()
                }
            )

            // The position reuses the address field component and follows the same non-empty rule
            // for clearing its error.
            AddressTextField(
                text = workInfoData.post,
                onValueChange = { value ->
                    workInfoData.post = value
                    if (value.isNotEmpty()) validationData.post = false
                },
                textLabel = stringResource(id = R.string.step_three_post_hint),
                isError = validationData.post,
                textError = stringResource(id = R.string.step_three_post_error)
            )

            // The length of work changes only when a suggestion is selected. Its error clears when
            // the selected value is non-empty.
            WorkLengthTextField(
                query = workInfoData.workLength,
                onSelectItem = { value ->
                    workInfoData.workLength = value
                    if (value.isNotEmpty()) validationData.workLength = false
                },
                queryLabel = stringResource(id = R.string.step_three_post_ext_hint),
                isError = validationData.workLength,
                textError = stringResource(id = R.string.step_three_last_work_length_error),
                predictions = workLengthPredictions
            )
        }

    }
}
