/*
 * Pairs each agreement kind with its integer code, numbered 0 through 3.
 */
package ru.dc.feature.commonFeature

enum class AgreementType(val type: Int) {
    MAIN(0),
    PROLONGATION(1),
    RESTRUCTURING(2),
    RESTRUCTURING_120(3)
}
