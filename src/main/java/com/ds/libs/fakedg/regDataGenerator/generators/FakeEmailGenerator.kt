/*
 * Returns a random safe email address.
 */
package com.ds.libs.fakedg.regDataGenerator.generators

import com.github.javafaker.Faker

/**
 * Генератор для почты
 *
 * @see FakeGenerator
 */
class FakeEmailGenerator: FakeGenerator<String>() {
    /**
     * Creates a new default-locale Faker on every call instead of using the inherited
     * Russian-locale faker.
     */
    override fun generateData(): String =
        Faker().internet().safeEmailAddress()
}
