/*
 * Stateless singleton Failure with no payload; callers can match it with a plain is-check or
 * equality.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object TokenNotFoundError : Failure
