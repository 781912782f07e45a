/*
 * Splits a faker full name that includes a middle name into the three parts of a FakeFio.
 */
package com.ds.libs.fakedg.regDataGenerator.generators

import com.ds.libs.fakedg.regDataGenerator.model.FakeFio

/**
 * Генератор для ФИО
 *
 * + Все сгенерировано через [faker]
 *
 * @see FakeGenerator
 */
class FakeNameGenerator: FakeGenerator<FakeFio>() {
    override fun generateData(): FakeFio {
        // Destructuring takes the first three whitespace-separated parts in first, last, middle
        // order. Fewer than three parts throws IndexOutOfBoundsException.
        val (firstName, lastName, middleName) = faker.name().nameWithMiddle().split("\\s".toRegex())
        return FakeFio(lastName = lastName, firstName = firstName, middleName = middleName)
    }
}
