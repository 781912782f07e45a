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
    // showTitle = false hides the registration step title, since the correction screen has its
    // own. The data fields pass through unchanged.
    PassportDataBlock(
        modifier = modifier,
        showTitle = false,
        passportData = data.passportData,
        validationData = data.validationSecondStepData,
        addressPredictions = data.addressPredictions,
        passportDataCallbacks = passportDataCallbacks,
    )
}
