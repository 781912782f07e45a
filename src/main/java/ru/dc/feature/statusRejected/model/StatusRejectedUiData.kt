/*
 * Pairs a time string with a ShowCaseArgument. Unlike the other models, neither field has a
 * default.
 */
package ru.dc.feature.statusRejected.model

data class StatusRejectedUiData(
    val time: String,
    val showCaseArgument: ShowCaseArgument
)
