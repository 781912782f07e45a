package com.ds.libs.fakedg.regDataGenerator.generators

/**
 * Генератор для пола
 *
 * @see FakeGenerator
 */
class FakeGenderGenerator: FakeGenerator<Int>() {
    /**
     * Gives 0 or 1. MALE in FakeGenerator is 1.
     */
    override fun generateData(): Int =
        (0..1).random()
}
