/*
 * Singleton Failure whose errorMessageResource getter returns a fixed string resource id on each
 * read.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.R

object UntreatedStatusError : Failure {
    override val errorMessageResource: Int
        get() = R.string.untreated_status_error
}
