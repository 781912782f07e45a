/*
 * Stateless Failure marker that overrides nothing, keeping Failure's own defaults.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object CityConfirmationStatusError : Failure
