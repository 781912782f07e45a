/*
 * Produces "+79" followed by nine random digits, twelve characters in all, e.g. "+79123456789".
 */
package com.ds.libs.fakedg.regDataGenerator.generators

/**
 * Генератор для телефона
 *
 * @see FakeGenerator
 */
class FakePhoneGenerator: FakeGenerator<String>() {
    override fun generateData(): String {
        val numberChars = '0'..'9'
        return "+79" + (1..9).map { numberChars.random() }.joinToString("")
    }
}
