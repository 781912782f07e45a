/*
 * Builder-style helpers that configure RefusedShowcaseFields through lambda blocks, plus a guard
 * for risky reads. initializeRejectedShowCase creates the fields object. The setUp functions
 * called inside its block each build one settings object and store it on that fields instance.
 */
package com.ds.libs.refusedTrafficShowcase.ext

import android.util.Log
import com.ds.libs.refusedTrafficShowcase.RefusedShowcase
import com.ds.libs.refusedTrafficShowcase.model.AuthSettings
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseFields
import com.ds.libs.refusedTrafficShowcase.model.ShowCaseUrl
import com.ds.libs.refusedTrafficShowcase.model.ViewSettings

/**
 * The same initBlock is applied to the returned fields and is also handed to initShowcaseView.
 */
fun RefusedShowcase.initializeRejectedShowCase(initBlock: RefusedShowcaseFields.() -> Unit): RefusedShowcaseFields =
    RefusedShowcaseFields().apply(initBlock).also { initShowcaseView(initBlock) }

/**
 * Each call builds a fresh AuthSettings and replaces any earlier one on the receiver.
 */
fun RefusedShowcaseFields.setUpAuthorization(initBlock: AuthSettings.() -> Unit) {
    AuthSettings().apply(initBlock).apply {
        this@setUpAuthorization.authSettings = this
    }
}

/**
 * Follows the same replacement rule as setUpAuthorization, here for viewSettings.
 */
fun RefusedShowcaseFields.setUpView(initBlock: ViewSettings.() -> Unit) {
    ViewSettings().apply(initBlock).apply {
        this@setUpView.viewSettings = this
    }
}

fun RefusedShowcaseFields.setUpShowCaseUrl(initBlock: ShowCaseUrl.() -> Unit) {
    ShowCaseUrl().apply(initBlock).apply {
        this@setUpShowCaseUrl.showCaseUrl = this
    }
}

// Runs the operation, falling back to the default on a null result or an exception.
fun <T> adapterWrapperOperation(default: T,operation: () -> T):T =
    try {
        operation() ?: default
    } catch (e: Exception) {
        // Only Exception subclasses are caught, so Errors still propagate; the caught exception is
        // logged before the default is returned.
        Log.e("AdapterWrapper", "contentSafeOperation: ", e)
        default
    }
