/*
 * Holds a bank list and a bank name as Compose state, seeded from the constructor values.
 */
package ru.dc.feature.registration.fiveStep.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class StepFiveBankList (
    private val initBankList: List<BankModel> = emptyList(),
    private val initBankName: String = "",
) {

    /**
     * Assigning a new list recomposes readers; the init value is only the starting value.
     */
    var bankList by mutableStateOf(initBankList)

    var bankName by mutableStateOf(initBankName)

}
