/*
 * Passes a creator's result straight to a callback, formats Joda dates as day.month.year, and cuts
 * two year digits from an Int.
 */
package com.ds.libs.fakedg.regDataGenerator.utils

import com.ds.libs.fakedg.regDataGenerator.creators.FakeDataCreator

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

fun <T> startGeneratingFakeData(f: FakeDataCreator<out T>, fakeData: (T) -> Unit) {
    fakeData.invoke(f.createRegFakeData())
}

fun LocalDate.simpleTimePattern(): String = toString(DateTimeFormat.forPattern("dd.MM.yyyy"))

/**
 * Takes characters 2 and 3 of the decimal text, so 1987 gives "87"; numbers shorter than four
 * characters throw.
 */
fun Int.substringYear() = this.toString().substring(2, 4)
