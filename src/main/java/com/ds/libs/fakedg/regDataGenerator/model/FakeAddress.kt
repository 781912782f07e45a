/*
 * Address record whose fields, registration start date and zip code included, are all Strings.
 */
package com.ds.libs.fakedg.regDataGenerator.model

data class FakeAddress(
    val region: String,
    val city: String,
    val street: String,
    val house: String,
    val registrationStartDate: String,
    val zipCode: String
)
