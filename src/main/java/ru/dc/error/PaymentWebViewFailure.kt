/*
 * Shares R.string.card_data_not_valid with CardDataNotValid, so both show the same message.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.R

object PaymentWebViewFailure : Failure {
    override val errorMessageResource get() = R.string.card_data_not_valid
}
