package ru.dc.feature.changePhone.model.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Класс-обертка, хранит в себе номер телефона пользователя и признак ошибки
 * */
class UserChangePhone(
    initPhone: String = ""
) {

    var phone by mutableStateOf(initPhone)
    /**
     * Starts false; nothing in this class clears it when phone changes.
     */
    var phoneError by mutableStateOf(false)
}
