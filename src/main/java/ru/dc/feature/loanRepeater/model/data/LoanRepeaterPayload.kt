/*
 * Pairs an ExtId with a repeat-user flag in one immutable value.
 */
package ru.dc.feature.loanRepeater.model.data

import ru.dc.network.request.ExtId

data class LoanRepeaterPayload(
    val extId: ExtId,
    val isRepeatUser: Boolean
)
