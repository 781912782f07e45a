/*
 * Shared integer codes for contract states, plus a day count.
 */
package ru.dc.feature.appHistory.utils

const val NOT_EXPIRED_CONTRACT = 0
const val CONTRACT_MAIN = 0
const val CONTRACT_EXPIRED = -1

const val DAYS_FOR_SIGNED_PF = 6
