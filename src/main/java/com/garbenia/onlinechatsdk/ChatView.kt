package com.garbenia.onlinechatsdk

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebView

/**
 * WebView showing the chat widget [id] of site [domain]. Page events arrive through [ChatInterface]
 * and are passed to the listener set with [setListener] on the main thread. JavaScript calls made
 * before the page has loaded are queued and run once it has.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class ChatView(
    context: Context,
    private val id: String,
    private val domain: String,
    autoLoad: Boolean = true,
    onClickFileAttach: () -> Unit = {},
) : WebView(context), ChatListener {

    private val chromeClient = ChatChromeClient(onClickFileAttach)
    private val pendingCommands = mutableListOf<Command>()
    private var pageLoaded = false
    private var listener: ((name: String?, data: String) -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = ChatWebViewClient(this)
        webChromeClient = chromeClient
        addJavascriptInterface(ChatInterface(this), JS_INTERFACE_NAME)
        if (autoLoad) load()
    }

    /**
     * Loads the widget page; with autoLoad the constructor already does it.
     */
    fun load() {
        pageLoaded = false
        loadUrl("https://$domain/$CHAT_PATH/$id")
    }

    fun setListener(listener: (name: String?, data: String) -> Unit) {
        this.listener = listener
    }

    /**
     * Passes the client's data (a JSON object text) to the widget.
     */
    fun callJsSetClientInfo(clientInfo: String) {
        callJs("$JS_SET_CLIENT_INFO($clientInfo);")
    }

    /**
     * Answers the widget's pending file request with the picked file.
     */
    fun onReceiveValue(uri: Uri?) {
        chromeClient.onReceiveValue(uri)
    }

    override fun onEvent(name: String?, data: String) {
        // JavascriptInterface calls come on a WebView thread.
        post { listener?.invoke(name, data) }
    }

    internal fun onPageLoaded() {
        pageLoaded = true
        pendingCommands.forEach { evaluateJavascript(it.command, null) }
        pendingCommands.clear()
    }

    private fun callJs(script: String) {
        if (pageLoaded) {
            evaluateJavascript(script, null)
        } else {
            pendingCommands.add(Command(script))
        }
    }

    private companion object {
        const val JS_INTERFACE_NAME = "ChatInterface"
        const val JS_SET_CLIENT_INFO = "setClientInfo"
        const val CHAT_PATH = "chat"
    }
}
