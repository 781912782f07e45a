/*
 * Tells onClickGetContact which of the two contacts a click concerns.
 */
package ru.dc.feature.registration.thirdStep.model

enum class ContactPick {
    FIRST_CONTACT,
    SECOND_CONTACT,
}
