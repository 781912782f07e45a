/*
 * Common base for events identified only by a nullable root event name.
 */
package com.syviZo.analytics.events

public abstract class RootEvent {
    abstract val rootEventName: CharSequence?
}
