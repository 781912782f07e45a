/*
 * DSL-marked holder for a mutable URL string that starts out empty.
 */
package com.ds.libs.refusedTrafficShowcase.model

@ShowCaseDslMarker
data class ShowCaseUrl(
    var url: String = ""
)
