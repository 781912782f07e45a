/*
 * Lists the outcomes the fifth-step handler reports after checking an application, returned on the
 * right side of an Either; being sealed, a `when` over it can be exhaustive.
 */
package ru.dc.feature.registration.fiveStep.handler

sealed class MoneyChannelIdStatus {
    data object Rejected : MoneyChannelIdStatus()
    data object LoanForRepeater : MoneyChannelIdStatus()
    /**
     * Only this variant carries data; cvzNotAvailable is false unless set.
     */
    data class HideWaitScreen(val cvzNotAvailable: Boolean = false) : MoneyChannelIdStatus()
    data object ShowWaitScreen : MoneyChannelIdStatus()
    data object WaitScreen : MoneyChannelIdStatus()
    data object Confirm : MoneyChannelIdStatus()
    data object SixStep : MoneyChannelIdStatus()
    data object InProgress : MoneyChannelIdStatus()
}
