/*
 * Combines an observable phone holder, an enabled-button holder and an authorization flag, all
 * starting empty or false.
 */
package ru.dc.feature.authorization.model

data class AuthUiData(
    val phoneData: PhoneData = PhoneData(),
    val enableEnterButton: EnableEnterButtonData = EnableEnterButtonData(),
    val isAuthorizedUser: Boolean = false
)
