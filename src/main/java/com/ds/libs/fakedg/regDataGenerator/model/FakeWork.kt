/*
 * Bundles generated employment details; every field is a string except experienceWorkPos, which is
 * an Int.
 */
package com.ds.libs.fakedg.regDataGenerator.model

data class FakeWork(
    val placeWork: String,
    val addressWork: String,
    val phoneWork: String,
    val positionWork: String,
    val experienceWork: String,
    val experienceWorkPos: Int,
    val incomeWork: String
)
