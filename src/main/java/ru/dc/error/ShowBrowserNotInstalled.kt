/*
 * Singleton Failure that overrides errorMessageResource to return one fixed string resource id.
 */
package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure
import ru.dc.R

object ShowBrowserNotInstalled : Failure {
    override val errorMessageResource: Int
        get() = R.string.no_broweser_intalled
}
