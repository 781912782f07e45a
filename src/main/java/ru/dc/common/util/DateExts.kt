package ru.dc.common.util

import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

fun formatDateYmdToDmy(date: String?): String {
    return date.formatDate(pattern = "dd.MM.yyyy")
}

fun scheduleTime(date: String): LocalDate =
    DateTimeFormat.forPattern("yyyy-MM-dd").parseDateTime(date).toLocalDate()

/**
 * Today's date in Moscow, whatever the device time zone is.
 */
fun currentTime() = DateTime.now(moscowTimeZone()).toLocalDate()

fun moscowTimeZone() = DateTimeZone.forID("Europe/Moscow")

/**
 * Переформатировать дату в системный формат и добавить один день
 */
fun String.formatIsoDate(): String =
    DateTimeFormat.forPattern("dd.MM.yyyy").withLocale(
        Locale.getDefault()
    ).print((DateTime.parse(this).plus(Days.ONE)))

fun String.isTimeForNewApplicationHasCome(): Boolean {
    val time = DateTime.parse(this, ISODateTimeFormat.dateTime())
    // True once more than a day has passed since the given ISO date-time, compared against the
    // current UTC time.
    return DateTime(DateTimeZone.UTC).minus(Days.ONE).isAfter(time)
}


/** Получить локальное время на устройстве в формате 22.09.2019 */
fun localDateNow(): String {
    return LocalDate.now().toString("dd.MM.yyyy")
}


fun compareDateWithCurrentTime(date: String): Boolean {
    val currentTime = LocalDate.now()
    val scheduleTime =
        DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(date)
            .toLocalDate()
    // Compares whole dates against the device's local date, so a time later today gives false.
    return scheduleTime.isAfter(currentTime)
}

/**
 * Преобразовывает дату в формате ISO 8601 в long.
 *
 * @param date дата в формате ISO 8601
 *
 * @return [Long] время в миллисекундах
 */
fun convertIsoDateToLong(
    date: String
): Long {
    // Parsing starts at index 0; a string that is not ISO 8601 throws ParseException.
    return ISO8601Utils.parse(date, ParsePosition(0)).time
}
