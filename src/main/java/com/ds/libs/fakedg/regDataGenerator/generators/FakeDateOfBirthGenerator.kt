/*
 * Returns a formatted birth date at least 18 years before today, pushed back by a further random 0
 * to 22319 days.
 */
package com.ds.libs.fakedg.regDataGenerator.generators

import com.ds.libs.fakedg.regDataGenerator.utils.simpleTimePattern
import kotlin.random.Random
import org.joda.time.LocalDate

/**
 * Генератор для дня рождения
 *
 * @see FakeGenerator
 */
class FakeDateOfBirthGenerator: FakeGenerator<String>() {
    override fun generateData(): String {
        val dateOfBirth: LocalDate = LocalDate.now()
            .minusYears(18)
            .minusDays(Random.nextInt(22320))
        return dateOfBirth.simpleTimePattern()
    }
}
