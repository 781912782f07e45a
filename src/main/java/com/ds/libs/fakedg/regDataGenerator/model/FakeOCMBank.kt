/*
 * Immutable pair of number and date, both kept as strings.
 */
package com.ds.libs.fakedg.regDataGenerator.model

data class FakeOCMBank(
    val number: String,
    val date: String
)
