/*
 * Builds fake passport data. The four-digit series comes from generatePassportSeries, and the
 * six-digit number and division code are random digits from DEFAULT_INT_RANGE. The issuing office
 * and birth place use faker city names, and the issue date is one month before today.
 */
package com.ds.libs.fakedg.regDataGenerator.generators

import com.ds.libs.fakedg.regDataGenerator.model.FakePassportData
import com.ds.libs.fakedg.regDataGenerator.utils.simpleTimePattern
import org.joda.time.LocalDate

/**
 * Генератор для паспорта
 *
 * + Все сгенерировано через [faker]
 *
 * @see FakeGenerator
 */
class FakePassportGenerator : FakeGenerator<FakePassportData>() {
    override fun generateData(): FakePassportData {
        val series: String = generatePassportSeries()
        // Digits are drawn independently and joined as text, so leading zeros survive, e.g.
        // "004917".
        val number: String = (1..6).map { DEFAULT_INT_RANGE.random() }.joinToString("")
        val divisionCode: String = (1..6).map { DEFAULT_INT_RANGE.random() }.joinToString("")
        val placeTitle = "УФМС по ${faker.address().cityName()}"
        val issueDate = LocalDate.now().minusMonths(1).simpleTimePattern()
        val left: String = faker.address().cityName()
        return FakePassportData(
            series = series,
            number = number,
            code = divisionCode,
            issuedBy = placeTitle,
            whenIssued = issueDate,
            birthPlace = left
        )
    }

    private fun generatePassportSeries(): String {
        // Zero-padded strings "00" through "99", 100 entries in all.
        val listFrom00to99 = (0..99).map { if (it < 10) "0$it" else "$it" }
        // The first pair excludes the eight listed values, while the second pair can be any of the
        // 100.
        val series0: String = listFrom00to99.filter {
            it !in listOf("00", "02", "06", "13", "16", "21", "23", "31")
        }.random()
        val series1: String = listFrom00to99.random()
        return series0 + series1
    }
}
