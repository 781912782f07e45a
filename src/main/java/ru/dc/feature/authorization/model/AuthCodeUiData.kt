/*
 * Bundles observable code and phone holders, activation data and a test-user flag, which alone has
 * no default.
 */
package ru.dc.feature.authorization.model

import ru.dc.feature.registration.fourthStep.model.ActivateUserData

data class AuthCodeUiData(
    val codeData: CodeData = CodeData(),
    val phoneData: PhoneCodeData = PhoneCodeData(),
    val activation: ActivateUserData = ActivateUserData(),
    val isTestUser: Boolean
)
