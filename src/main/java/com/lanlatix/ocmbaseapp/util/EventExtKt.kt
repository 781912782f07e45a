/*
 * Calls payload with the event's content only when getContentIfNotHandled returns non-null.
 */
package com.lanlatix.ocmbaseapp.util

fun <T> Event<T>.getEventPayload(payload:(T)->Unit){
    getContentIfNotHandled()?.let {
        payload(it)
    }
}
