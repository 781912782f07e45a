/*
 * Pairs an extId with a dtEnd string, compared by value as a data class.
 */
package ru.dc.feature.appHistory.model.data

data class ProlongationPair(val extId: String, val dtEnd: String)
