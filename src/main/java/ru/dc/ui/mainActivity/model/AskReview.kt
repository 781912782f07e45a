package ru.dc.ui.mainActivity.model

import ru.dc.common.events.ReviewEvent

/**
 * Whether the in-app review should be asked for after the given event.
 */
data class AskReview(
    val showReview: Boolean = false,
    val eventType: ReviewEvent = ReviewEvent.UNKNOWN,
)
