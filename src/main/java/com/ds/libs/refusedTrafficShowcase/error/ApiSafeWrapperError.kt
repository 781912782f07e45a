/*
 * A Failure variant that carries the Throwable it was built from.
 */
package com.ds.libs.refusedTrafficShowcase.error

data class ApiSafeWrapperError(val throwable: Throwable) : Failure
