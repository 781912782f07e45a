/*
 * Failure singleton whose message resource is R.string.card_data_not_valid.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.R

object CardDataNotValid: Failure {
    override val errorMessageResource get() = R.string.card_data_not_valid
}
