/*
 * Two flags for showing the calculator screen or the loan agreements, both false unless set.
 */
package ru.dc.feature.policy.model

data class PolicyUiModel(
    val showCalculatorScreen: Boolean = false,
    val showLoanAgreements: Boolean = false
)
