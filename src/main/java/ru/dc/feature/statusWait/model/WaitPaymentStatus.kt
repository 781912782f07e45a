/*
 * Maps the integer payment status codes -1, 0 and 1 to named states.
 */
package ru.dc.feature.statusWait.model

enum class WaitPaymentStatus(val status: Int) {
    REJECTED(-1),
    NEW_OR_IN_PROGRESS(0),
    PAID_OUT(1)
}
