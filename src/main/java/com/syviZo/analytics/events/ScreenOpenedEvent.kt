/*
 * An event that exposes its nullable constructor argument directly as the root name.
 */
package com.syviZo.analytics.events

class ScreenOpenedEvent(override val rootEventName: CharSequence?) : RootEvent()
