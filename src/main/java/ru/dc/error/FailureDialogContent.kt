package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * Модель данных для Failure, которая помимо message содержит ошибки и исходное исключение.
 * @param message - Сообщение
 * @param errors - Ошибки, сгруппированные по ключу
 * @param cause - Исходное исключение
 */
data class FailureDialogContent(
    val message: String = "",
    val errors: Map<String, ArrayList<String>> = emptyMap(),
    val cause: Throwable? = null
) : Failure
