package ru.dc.feature.registration.thirdStep.utils

/**
 * Очистка номера от лишних символов
 * @return отфильтрованный номер
 */
internal fun String.clearPhoneNumber(): String =
    this.replace("-", "", true)
        .replace("(", "", true)
        .replace(")", "", true)
        .replace("/", "", true)
        .replace(",", "", true)
        .replace(";", "", true)
        .replace(".", "", true)
        .replace("#", "", true)
        .replace("*", "", true)
        .replace("N", "", true)
        .replace(".", "", true)
        .replace("-", "", true)
        .replace(" ", "", true)
        .trim()
