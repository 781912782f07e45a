/*
 * Data-class Failure holding an integer regStep; two instances are equal exactly when regStep
 * matches.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

data class UnknownStepFailure(
    val regStep: Int
) : Failure
