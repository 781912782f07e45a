package ru.dc.feature.registration.firstStep.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.feature.registration.firstStep.model.FirstStepCheckBoxData
import ru.dc.feature.registration.firstStep.model.FirstStepUserUiData
import ru.dc.feature.registration.firstStep.model.RegFirstStepScreenCombineData
import ru.dc.feature.registration.firstStep.ui.screens.RegFirstStepContent

@Composable
private fun RegistrationFirstStepScreenPreview() {
    // Sample filled-in user data with both consent checkboxes unchecked. Every callback is empty,
    // so back, next and PDF clicks do nothing here.
    RegFirstStepContent(
        data = RegFirstStepScreenCombineData(
            userUiData = FirstStepUserUiData(
                surname = "Иванов",
                name = "Иван",
                patronymic = "Иванович",
                birthDate = "02.03.1999",
                gender = true,
                phoneNumber = "79000000000",
                email = "user@mail.example"
            ),
            checkBoxsData = FirstStepCheckBoxData(
                isCheckPolitics = false,
                isCheckOffert = false
            )
        ),
        onBackClick = {},
        onNextClick = {},
        onPdfClick = {},
    )
}
