/*
 * Stateless singleton Failure; all uses share one instance and it holds no state.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object UserHasOtherStatusError : Failure
