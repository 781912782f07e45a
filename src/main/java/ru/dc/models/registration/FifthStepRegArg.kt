/*
 * Serializable holder of three boolean flags, each false unless set explicitly.
 */
package ru.dc.models.registration

import kotlinx.serialization.Serializable

@Serializable
data class FifthStepRegArg(
    val weComeFromMissingDdo: Boolean = false,
    val cvzNotAvailability: Boolean = false,
    val showWait: Boolean = false,
)
