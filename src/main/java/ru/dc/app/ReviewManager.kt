/*
 * Shows the Play in-app review dialog in two asynchronous steps: it first requests a ReviewInfo,
 * then launches the flow with it. Outcomes go to the caller's callbacks.
 */
package ru.dc.app

import android.app.Activity

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

import ru.dc.common.events.ReviewEvent
import ru.dc.common.util.taoLogDebug

object ReviewManager {
    fun Activity.launchReviewFlow(
        eventType: ReviewEvent,
        reviewComplete: (isLaunch: Boolean, eventType: ReviewEvent) -> Unit,
        reviewFailure: (e: Throwable) -> Unit,
    ) {
        // The name is fully qualified because this object is also called ReviewManager.
        val manager: com.google.android.play.core.review.ReviewManager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                manager.launchReviewFlow(this, reviewInfo)
                    .addOnFailureListener { exception ->
                        reviewFailure(exception)
                    }.addOnCompleteListener {
                        // The complete listener fires on both success and failure. A failed launch
                        // therefore reaches reviewFailure and also reviewComplete, and isLaunch is
                        // false in every case.
                        reviewComplete(false, eventType)
                    }
            } else {
                // A failed request is only logged, and neither callback is invoked.
                task.exception?.let {
                    taoLogDebug("ReviewFlow", "askForReview: ${it.message}")
                }
            }
        }
    }
}
