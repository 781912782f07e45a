/*
 * Stateless singleton Failure with no fields; callers match it by identity or type.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object ValidateActivationCodeError : Failure
