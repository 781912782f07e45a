/*
 * Stateless singleton Failure with no fields; every use refers to one shared instance.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object UnknownChannelIdError : Failure
