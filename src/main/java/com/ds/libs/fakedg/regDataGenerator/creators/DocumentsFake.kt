/*
 * Groups generated passport data, a SNILS string and an address into one result.
 */
package com.ds.libs.fakedg.regDataGenerator.creators

import com.ds.libs.fakedg.regDataGenerator.model.FakeAddress
import com.ds.libs.fakedg.regDataGenerator.model.FakePassportData

data class DocumentsFake(
    val passportData: FakePassportData,
    val snils: String,
    val address: FakeAddress
)
