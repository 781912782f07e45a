/*
 * Maps three partial-repayment outcomes to integer codes 0, 1 and 2.
 */
package ru.dc.models.repaymentPatrials

enum class Partials(val part: Int) {
    CANCEL(0),
    PAY(1),
    WAIT(2)
}
