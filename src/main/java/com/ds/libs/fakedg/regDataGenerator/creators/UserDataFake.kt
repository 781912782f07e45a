/*
 * Holds the personal part of a generated profile: name, birth date, numeric gender, phone and
 * email.
 */
package com.ds.libs.fakedg.regDataGenerator.creators

import com.ds.libs.fakedg.regDataGenerator.model.FakeFio

data class UserDataFake(
    val fio: FakeFio,
    val dateOfBirth: String,
    val gender: Int,
    val phone: String,
    val email: String
)
