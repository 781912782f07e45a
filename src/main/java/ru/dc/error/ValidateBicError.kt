/*
 * Stateless singleton Failure carrying no data; every reference points to one instance.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object ValidateBicError : Failure
