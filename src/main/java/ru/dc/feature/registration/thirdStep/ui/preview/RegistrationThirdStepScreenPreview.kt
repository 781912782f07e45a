/*
 * Shows the third registration step in the Compose preview by drawing RegThirdStepContent inside
 * DS2Theme with a default RegThirdStepCombineData.
 */
package ru.dc.feature.registration.thirdStep.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.registration.thirdStep.model.RegThirdStepCallbacks
import ru.dc.feature.registration.thirdStep.model.data.RegThirdStepCombineData
import ru.dc.feature.registration.thirdStep.ui.screens.RegThirdStepContent

@Composable
@Preview(showBackground = true)
private fun RegistrationThirdStepScreenPreview() {
    DS2Theme {
        RegThirdStepContent(
            data = RegThirdStepCombineData(),
            callbacks = RegThirdStepCallbacks(
                onQueryChange = {},
                onClickNextButton = { },
                onClickGetContact = { },
                validateCheckBoxes = { },
                onMainCheckboxClick = { },
                dismissFailureDialog = { },
                onClickCheckboxLinkText = { },
                openPdfDocumentDirectly = { },
                validateIncome = {},
                onWorkInfoSelectedItem = { },
                generateFakeDataClick = {  },
            )
        )
    }
}
