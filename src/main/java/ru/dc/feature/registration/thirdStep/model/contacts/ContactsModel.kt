/*
 * One contact: optional number and id, with an empty name by default.
 */
package ru.dc.feature.registration.thirdStep.model.contacts

data class ContactsModel(
    val number: String? = null,
    val id: String? = null,
    val name: String = ""
)
