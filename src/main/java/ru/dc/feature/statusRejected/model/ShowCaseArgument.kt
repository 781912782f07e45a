/*
 * Holds the fields that ShowCaseMapper copies from StatusActionArgument. The Int codes default to
 * -1, preApproveStatus to null, and the rest to false or empty strings.
 */
package ru.dc.feature.statusRejected.model

data class ShowCaseArgument(
    val applicationStatus: Int = -1,
    val preApproveStatus: Int? = null,
    val confirmed: Boolean = false,
    val confirmedAt: String = "",
    val createdAt: String = "",
    val saleType: Int = -1,
    val isRepeatUser: Boolean = false
)
