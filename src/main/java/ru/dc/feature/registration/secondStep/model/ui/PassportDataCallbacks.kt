/*
 * Defaults let callers omit handlers: both actions do nothing, and isError returns false.
 */
package ru.dc.feature.registration.secondStep.model.ui

data class PassportDataCallbacks(
    val getPassportCode: () -> Unit = {},
    val onPassIssueValue: () -> Unit = {},
    val isError: () -> Boolean = { false },
)
