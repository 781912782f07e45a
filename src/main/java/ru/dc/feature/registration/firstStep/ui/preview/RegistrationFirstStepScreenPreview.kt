/*
 * Builds the first registration step content from fixed sample data and no-op callbacks, so the
 * layout can be rendered without a view model, network or navigation.
 */
package ru.dc.feature.registration.firstStep.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.registration.firstStep.model.FirstStepCheckBoxData
import ru.dc.feature.registration.firstStep.model.FirstStepUserUiData
import ru.dc.feature.registration.firstStep.model.RegFirstStepScreenCombineData
import ru.dc.feature.registration.firstStep.ui.screens.RegFirstStepContent

/**
 * It is private and takes no parameters, so it needs nothing from outside; if
 * RegFirstStepContent's parameters or the model classes' constructors change, the values here must
 * change too.
 */
@Composable
private fun RegistrationFirstStepScreenPreview() {
    // Sample filled-in user data with both consent checkboxes unchecked. Every callback is empty,
    // so fake-data, next and PDF clicks do nothing here.
    RegFirstStepContent(
        data = RegFirstStepScreenCombineData(
            userUiData = FirstStepUserUiData(
                secondNameInit = "Иванов",
                firstNameInit = "Иван",
                middleNameInit = "Иванович",
                birthdayInit = "02.03.1999",
                isMaleChecked = true,
                phoneInit = "79000000000",
                emailInit = "user@mail.example"
            ),
            checkBoxData = FirstStepCheckBoxData(
                consentCheckInit = false,
                subscribeCheckInit = false
            )
        ),
        generateFakeDataClick = {},
        onClickNextButton = {},
        spanClicked = {},
    )
}
