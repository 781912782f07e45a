/*
 * Stateless singleton Failure with no payload, so callers can only tell it apart by type.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object ProlongationUnavailableError : Failure
