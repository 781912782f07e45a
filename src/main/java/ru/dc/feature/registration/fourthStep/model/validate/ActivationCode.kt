/*
 * Gives the activation code string its own type; @JvmInline lets it be stored as the plain string
 * where possible.
 */
package ru.dc.feature.registration.fourthStep.model.validate

@JvmInline
value class ActivationCode(
    val activationCode: String
)
