/*
 * Bundles two text-field handlers; the sum one also receives slider data and a term.
 */
package ru.dc.feature.calculator.model.data

import ru.dc.feature.calculator.model.ui.SliderUiData

data class CalcTextFieldCallbacks(
    val sumTextFieldValue: (SliderUiData, Term, String) -> Unit,
    val termTextFieldValue: (Sum, String) -> Unit
)
