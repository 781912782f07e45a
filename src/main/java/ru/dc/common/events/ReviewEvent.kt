/*
 * Review event kinds: payed prolongation, accepted offer, or UNKNOWN.
 */
package ru.dc.common.events

enum class ReviewEvent {

    PROLONGATION_PAYED,

    OFFER_ACCEPTED,

    UNKNOWN

}
