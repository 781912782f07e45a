/*
 * A bank entry that pairs a BIC with a display title.
 */
package ru.dc.feature.registration.fiveStep.model

data class BankModel(val bic: String = "", val title: String = "",)
