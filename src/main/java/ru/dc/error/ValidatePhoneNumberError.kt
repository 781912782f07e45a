/*
 * Stateless singleton Failure with no payload; every reference shares the same instance.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object ValidatePhoneNumberError : Failure
