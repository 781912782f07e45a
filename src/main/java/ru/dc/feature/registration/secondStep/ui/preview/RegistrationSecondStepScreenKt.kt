/*
 * Shows a Compose design-time preview of the second registration step filled with sample address,
 * resident-address and passport values. RegSecondStepUiData wraps one combined object that holds
 * the three field groups. Any field not given here takes its constructor default. Every callback
 * is an empty lambda, so the preview shows layout only and does not react to input.
 */
package ru.dc.feature.registration.secondStep.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.feature.registration.secondStep.model.ui.AddressCallbacks
import ru.dc.feature.registration.secondStep.model.ui.AddressUiData
import ru.dc.feature.registration.secondStep.model.ui.PassportData
import ru.dc.feature.registration.secondStep.model.ui.PassportDataCallbacks
import ru.dc.feature.registration.secondStep.model.ui.RegSecondStepScreenCombineData
import ru.dc.feature.registration.secondStep.model.ui.RegSecondStepUiData
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressCallbacks
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressUiData
import ru.dc.feature.registration.secondStep.ui.screens.RegSecondStepContent

/**
 * Kept private, so it is only reachable from this file and the preview tooling.
 */
@Preview
@Composable
private fun RegistrationSecondStepScreenPreview() {
  // The resident address differs from the registration address and livingByRegInit is false, so
  // both address groups show their own values. snilsInit is empty. Each callbacks object is built
  // positionally from five no-argument lambdas and a sixth that takes one ignored parameter.
  // PassportDataCallbacks relies entirely on its defaults.
  RegSecondStepContent(
    data = RegSecondStepUiData(
      RegSecondStepScreenCombineData(
        addressUiData = AddressUiData(
          regionInit = "Московская обл",
          cityInit = "г. Москва",
          streetInit = "Примерный пр-т",
          houseInit = "д.10",
          flatInit = "кв.100",
          regBeginInit = "01.01.2001"
        ),
        residentAddressUiData = ResidentAddressUiData(
          residentRegionInit = "Московская обл",
          residentCityInit = "г. Москва",
          residentStreetInit = "ул.Тестовая",
          residentHouseInit = "д.20",
          residentFlatInit = "кв.200",
          livingByRegInit = false
        ),
        passportData = PassportData(
          passportNumberInit = "1234999999",
          codeInit = "631-324",
          passportIssueInit = "УФМС России по Московской области",
          passportDateInit = "25.12.2013",
          birthdayPlaceInit = "г.Киров",
          snilsInit = ""
        )
      )
    ),
    addressCallbacks = AddressCallbacks(
      {},
      {},
      {},
      {},
      {},
      { _ -> },
    ),
    passportDataCallbacks = PassportDataCallbacks(),
    residentAddressCallbacks = ResidentAddressCallbacks(
      {},
      {},
      {},
      {},
      {},
      { _ -> },
    ),
    onClickNextButton = {},
    generateFakeDataClick = {}
  )
}
