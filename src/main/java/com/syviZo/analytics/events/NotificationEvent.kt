/*
 * An event whose root name is simply the string given at construction.
 */
package com.syviZo.analytics.events

class NotificationEvent(eventName: String) : RootEvent() {
    override val rootEventName: String = eventName
}
