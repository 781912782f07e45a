/*
 * Declares four constants, BEFORE, AFTER, NOW and INDEFINITE, with no fields or methods.
 */
package ru.dc.common.util

enum class TimeState {
    BEFORE, AFTER, NOW, INDEFINITE
}
