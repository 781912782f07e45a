/*
 * Data object Failure: one shared instance whose generated toString prints just its name.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

data object UserNotFound : Failure
