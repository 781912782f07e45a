/*
 * Two-state wait mode carried in StatusWaitArg, with one helper testing each value.
 */
package ru.dc.feature.statusWait.model

enum class ApplicationWaitStatus() {
    ENROLL,
    DEFAULT;

    fun isDefault() = this == DEFAULT
    fun isEnroll() = this == ENROLL
}
