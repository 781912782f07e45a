/*
 * Assigns each gender an Int code: MAN is 1 and WOMAN is 2.
 */
package ru.dc.feature.registration.firstStep.model

enum class Gender(
    val value: Int
) {
    MAN(1),
    WOMAN(2)
}
