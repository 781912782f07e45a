/*
 * Data-class Failure carrying only a message string; two instances with equal messages compare
 * equal.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

data class ProlongationUnavailableAtMomentError(
    val message: String
) : Failure
