/*
 * Card number with expiry month and year, all stored as strings.
 */
package com.ds.libs.fakedg.regDataGenerator.model

data class FakeCard(
    val cardNumber: String,
    val cardNumberMonth: String,
    val cardNumberYear: String
)
