package com.ds.libs.fakedg.regDataGenerator.generators

/**
 * Генератор случайного значения типа [Boolean]
 *
 * @see [FakeGenerator]
 */
class FakeBooleanGenerator: FakeGenerator<Boolean>() {
    /**
     * Returns true or false from the ru-RU faker.
     */
    override fun generateData(): Boolean =
        faker.bool().bool()
}
