/*
 * Contact person record: chosen variant text, its list position, fio and phone.
 */
package com.ds.libs.fakedg.regDataGenerator.model

data class FakeContactPerson(
    val arrayVariant: String,
    val listPosition: Int,
    val fio: String,
    val phone: String
)
