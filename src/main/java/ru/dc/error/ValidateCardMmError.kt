/*
 * Stateless singleton Failure with no payload; its type is all it conveys.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

object ValidateCardMmError : Failure
