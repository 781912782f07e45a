/*
 * Caller input for the copy request; token, sum and term go unchanged into
 * CopyLastApplicationRequest.
 */
package ru.dc.feature.calculator.model.copyLastApplication

data class CopyLastPostData(
    val token: String,
    val sum: Int,
    val term: Int
)
