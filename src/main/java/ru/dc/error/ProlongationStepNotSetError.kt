/*
 * Stateless singleton Failure; every reference shares one instance, so callers can match it by
 * identity.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object ProlongationStepNotSetError : Failure
