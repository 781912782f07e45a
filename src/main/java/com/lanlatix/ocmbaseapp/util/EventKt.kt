package com.lanlatix.ocmbaseapp.util

/**
 * Extension that wraps the receiver value in a new Event.
 */
fun <T> T.asEvent()= Event(this)
