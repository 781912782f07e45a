/*
 * Groups auth, view and URL settings; each property defaults to a new instance.
 */
package com.ds.libs.refusedTrafficShowcase.model

@ShowCaseDslMarker
data class RefusedShowcaseFields(
    var authSettings: AuthSettings = AuthSettings(),
    var viewSettings: ViewSettings = ViewSettings(),
    var showCaseUrl: ShowCaseUrl = ShowCaseUrl()
)
