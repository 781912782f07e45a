/*
 * Common contract: each creator returns one assembled value of type T per call.
 */
package com.ds.libs.fakedg.regDataGenerator.creators

interface FakeDataCreator <T> {
    fun createRegFakeData() : T
}
