/*
 * Returns a random Int from from to to inclusive; if from exceeds to, the range is empty and
 * random() throws.
 */
package com.ds.libs.fakedg.regDataGenerator.generators

/**
 * Генератор случайного числа
 */
class FakeRandomNumberGenerator(
    private val from: Int,
    private val to: Int
): FakeGenerator<Int>() {
    override fun generateData(): Int = (from..to).random()
}
