package com.ds.libs.fakedg.regDataGenerator.generators

import com.github.javafaker.Faker
import java.util.Locale

/**
 * Базовый класс для генератора данных
 * Все остальные генераторы должны быть унаследованы от данного класса
 */
abstract class FakeGenerator<out T> {
    /**
     * Every subclass shares this ru-RU locale for faker output.
     */
    protected val faker = Faker(Locale("ru", "RU"))

    companion object {
        const val EMPTY_STRING = ""
        const val MALE = 1
        // One decimal digit. Used to build digit strings one character at a time.
        val DEFAULT_INT_RANGE = 0..9
    }

    /**
     * Получить данные через генератор с указанием типа дженерика
     */
    abstract fun generateData(): T
}
