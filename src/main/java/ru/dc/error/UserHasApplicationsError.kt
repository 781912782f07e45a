/*
 * Stateless singleton Failure with no payload, so callers can only distinguish it by type.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object UserHasApplicationsError : Failure
