/*
 * Carries a waiting-screen title and prolongation amount, defaulting to an empty string and 0f.
 */
package ru.dc.feature.myLoan.pdl.model

data class ProlongationStepData(
    val titleForWaitingScreen: String = "",
    val amountProlongation: Float = 0f,
)
