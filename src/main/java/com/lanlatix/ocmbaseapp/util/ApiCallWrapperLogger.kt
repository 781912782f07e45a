/*
 * Logging hook that ApiCallWrapper calls with a tag, a message and a throwable when IS_DEBUG is
 * true.
 */
package com.lanlatix.ocmbaseapp.util

interface ApiCallWrapperLogger {
    fun printLog(tag:String, message:String, throwable: Throwable)
}
