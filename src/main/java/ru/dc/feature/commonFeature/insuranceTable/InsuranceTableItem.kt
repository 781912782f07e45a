/*
 * Holds one insurance table row; its defaults form the empty item returned when no range matches.
 */
package ru.dc.feature.commonFeature.insuranceTable

import java.math.BigDecimal
import kotlin.ranges.IntRange

data class InsuranceTableItem(
    val loanSumRange: IntRange = (0..0),
    val insurancePremiumRub: Int = 0,
    val insurancePremiumPenny: BigDecimal = BigDecimal.ZERO,
    val insurancePremiumText: String = ""
)
