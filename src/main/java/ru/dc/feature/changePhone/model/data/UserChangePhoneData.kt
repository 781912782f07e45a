/*
 * Groups the phone input state and next-button state for one screen.
 */
package ru.dc.feature.changePhone.model.data

data class UserChangePhoneData(
    val phoneData: UserChangePhone = UserChangePhone(),
    val enableEnterButton: ButtonNextEnabledData = ButtonNextEnabledData()
)
