package com.garbenia.onlinechatsdk

import android.webkit.JavascriptInterface

/**
 * Provides a method for receiving messages from the Chat WebView.
 *
 */
internal class ChatInterface(private var mListener: ChatListener) {

    /**
     * Callable from page JavaScript; runs on a WebView thread, not the main thread.
     */
    @JavascriptInterface
    fun action(name: String?, jsonData: String) {
        mListener.onEvent(name, jsonData)
    }
}
