/*
 * Stateless singleton Failure with no data; every use refers to the same instance.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object RegisterFiveResponseError : Failure
