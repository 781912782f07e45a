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
 * Shows the phone screen with default AuthUiData and a button click that does nothing.
 */
@Preview
@Composable
private fun AuthScreenPreview() {
    DS2Theme {
        AuthScreenContent(
            data = AuthUiData(),
            enterButtonOnClick = {},
        )
    }
}

/**
 * Sample code screen: six-digit code, phone as bare digits, activation off and not a test user.
 * All three callbacks are no-ops, so taps in the preview do nothing.
 */
@Preview
@Composable
private fun AuthCodeScreenPreview() {
    DS2Theme {
        AuthCodeScreenContent(
            data = AuthCodeUiData(
                codeData = CodeData("304212"),
                phoneData = PhoneCodeData("79000000000"),
                activation = ActivateUserData(activateUserInit = false),
                isTestUser = false
            ),
            onCodeButtonClick = {},
            onClickSendCodeAgain = {},
            onChangeNumber = {}
        )
    }
}
