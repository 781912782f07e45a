/*
 * Generates fake card data from a faker credit card number and an expiry month and year. The month
 * and year each come from today, shifted forward by a random 1 to 9 months or years.
 */
package com.ds.libs.fakedg.regDataGenerator.generators

import com.ds.libs.fakedg.regDataGenerator.model.FakeCard
import com.ds.libs.fakedg.regDataGenerator.utils.substringYear
import org.joda.time.LocalDate

/**
 * Генератор для данных карты
 *
 * + Все сгенерировано через [faker]
 *
 * @see FakeGenerator
 */
class FakeCardGenerator: FakeGenerator<FakeCard>() {
    override fun generateData(): FakeCard {
        val number: String = faker.finance().creditCard()
        // The month is shifted separately from the year and has no leading zero: November plus 3
        // months gives "2".
        val month: String = LocalDate.now()
            .plusMonths((1..9).random())
            .monthOfYear.run(Int::toString)
        val year: String = LocalDate.now()
            .plusYears((1..9).random())
            .year.run(Int::substringYear)
        return FakeCard(cardNumber = number, cardNumberMonth = month, cardNumberYear = year)
    }
}
