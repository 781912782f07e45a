/*
 * Phone and card numbers for the offer screen, both empty by default.
 */
package ru.dc.feature.productOffer.model.ui

data class UserDataForProductOffer(
    val phoneNumber: String = "",
    val cardNumber: String = ""
)
