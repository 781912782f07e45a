/*
 * Groups two slider callbacks; each gets its own slider's value first and the other value second.
 */
package ru.dc.feature.calculator.model.data

data class CalcSliderCallbacks(
    val sumSliderValue: (Sum, Term) -> Unit,
    val termSliderValue: (Term, Sum) -> Unit,
)
