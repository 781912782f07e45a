/*
 * Holds skype, education and loan-purpose text, the latter two each paired with an Int position.
 */
package com.ds.libs.fakedg.regDataGenerator.model

data class FakeAdditionalInfo(
    val skype: String,
    val education: String,
    val educationPos: Int,
    val purposeObtainingLoan: String,
    val purposeObtainingLoanPos: Int
)
