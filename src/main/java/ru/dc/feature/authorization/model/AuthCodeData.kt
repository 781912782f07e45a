/*
 * Immutable pairing of a text message with an integer code; equality compares both fields.
 */
package ru.dc.feature.authorization.model

data class AuthCodeData(
    val message: String,
    val code: Int
)
