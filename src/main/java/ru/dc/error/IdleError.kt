/*
 * Stateless Failure singleton with no overrides, relying on Failure's own defaults.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object IdleError : Failure
