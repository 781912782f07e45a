/*
 * Holds the financial part of a generated profile: two contact persons, additional info, work,
 * credit and loan flags with payment sums kept as strings, and retiree and unemployed flags.
 */
package com.ds.libs.fakedg.regDataGenerator.creators

import com.ds.libs.fakedg.regDataGenerator.model.FakeAdditionalInfo
import com.ds.libs.fakedg.regDataGenerator.model.FakeContactPerson
import com.ds.libs.fakedg.regDataGenerator.model.FakeWork

data class FinancialFake(
    val contactPerson1: FakeContactPerson,
    val contactPerson2: FakeContactPerson,
    val additionalInfo: FakeAdditionalInfo,
    val work: FakeWork,
    val openCredit: Boolean,
    val openLoan:Boolean,
    val sumCreditPayments: String,
    val sumLoanPayments: String,
    val retiree: Boolean,
    val unemployed: Boolean
)
