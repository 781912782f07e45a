/*
 * Holds last, first and middle name as three separate strings.
 */
package com.ds.libs.fakedg.regDataGenerator.model

data class FakeFio(
    val lastName: String,
    val firstName: String,
    val middleName: String
)
