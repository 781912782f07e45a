/*
 * Maps agreement states to integer codes: expired -1, closed 0, active 1.
 */
package ru.dc.feature.appHistory.model

enum class AgreementStatus(val type: Int) {
    EXPIRED(-1),
    CLOSED(0),
    ACTIVE(1),
}
