/*
 * Stateless singleton Failure carrying no data; its identity is its only information.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object UserDataStoreError : Failure
