/*
 * Immutable pair of a query name and its value, both required.
 */
package com.ds.libs.refusedTrafficShowcase.model

data class SaleQuery
    (
    val queryName: String,
    val queryValue: String
)
