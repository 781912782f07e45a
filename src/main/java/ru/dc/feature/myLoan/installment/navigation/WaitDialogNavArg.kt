/*
 * Wraps a wait dialog's title and subtitle as a navigation argument; its default value is a fresh
 * instance with empty title and subtitle.
 */
package ru.dc.feature.myLoan.installment.navigation

import ru.dc.feature.myLoan.installment.model.WaitDialogTitleAndSubtitle
import ru.dc.ui.navigation.navDirection.NavigationArg

internal data class WaitDialogNavArg(
    val arg: WaitDialogTitleAndSubtitle
) : NavigationArg<WaitDialogNavArg> {

    override fun defaultArgValue(): WaitDialogNavArg = WaitDialogNavArg(WaitDialogTitleAndSubtitle("", ""))
}
