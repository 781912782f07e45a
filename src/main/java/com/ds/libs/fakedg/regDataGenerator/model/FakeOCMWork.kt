/*
 * Immutable data-class value pairing a name with an address string, compared by content.
 */
package com.ds.libs.fakedg.regDataGenerator.model

data class FakeOCMWork(
    val name: String,
    val address: String,
)
