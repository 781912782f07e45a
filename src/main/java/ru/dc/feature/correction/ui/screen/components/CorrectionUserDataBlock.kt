package ru.dc.feature.correction.ui.screen.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dc.feature.correction.model.CorrectionPassportData
import ru.dc.feature.registration.secondStep.model.ui.PassportDataCallbacks
import ru.dc.feature.registration.secondStep.ui.screens.components.PassportDataBlock

@Composable
fun CorrectionPassportDataBlock(
    modifier: Modifier = Modifier,
    data: CorrectionPassportData,
    passportDataCallbacks: PassportDataCallbacks,
) {
    // isRegData = false marks this use of the shared passport block as correction rather than
    // registration. The data fields pass through unchanged.
    PassportDataBlock(
        modifier = modifier,
        isRegData = false,
        passportData = data.passportData,
        validationSecondStepData = data.validationSecondStepData,
        addressPredictions = data.addressPredictions,
        callBacks = passportDataCallbacks,
    )
}
