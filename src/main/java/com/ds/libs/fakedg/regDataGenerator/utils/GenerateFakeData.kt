/*
 * Declares a single hook with no arguments and no result that triggers fake data generation.
 */
package com.ds.libs.fakedg.regDataGenerator.utils

interface GenerateFakeData {
    fun generateFakeData()
}
