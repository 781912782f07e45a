/*
 * Singleton Failure whose errorMessageResource getter always returns one fixed string resource id.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.R

object ProlongationIncorrectError : Failure {
    override val errorMessageResource: Int
        get() = R.string.incorrect_payment_sum
}
