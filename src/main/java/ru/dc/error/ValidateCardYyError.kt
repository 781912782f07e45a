/*
 * Stateless singleton Failure carrying no data; callers can only check it by type.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object ValidateCardYyError : Failure
