package ru.dc.feature.authorization.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.authorization.model.AuthCodeUiData
import ru.dc.feature.authorization.model.AuthUiData
import ru.dc.feature.authorization.model.CodeData
import ru.dc.feature.authorization.model.PhoneCodeData
import ru.dc.feature.authorization.ui.screens.AuthCodeScreenContent
import ru.dc.feature.authorization.ui.screens.AuthScreenContent
import ru.dc.feature.registration.fourthStep.model.ActivateUserData

/**
 * Shows the phone screen with default AuthUiData and an onEvent that does nothing.
 */
@Preview
@Composable
private fun AuthScreenPreview() {
    DS2Theme {
        AuthScreenContent(
            uiData = AuthUiData(),
            onEvent = {},
        )
    }
}

/**
 * Sample code screen: six-digit code, phone as bare digits, loading off and authCodeState false.
 * All three callbacks are no-ops, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun AuthCodeScreenPreview() {
    DS2Theme {
        AuthCodeScreenContent(
            authCodeUiData = AuthCodeUiData(
                codeData = CodeData("304212"),
                phoneCodeData = PhoneCodeData("79000000000"),
                activateUserData = ActivateUserData(isLoading = false),
                authCodeState = false
            ),
            actionAuthCodeAction = {},
            authCodeStateAction = {},
            authBackPressAction = {}
        )
    }
}
