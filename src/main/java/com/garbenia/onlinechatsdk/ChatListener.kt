package com.garbenia.onlinechatsdk

/**
 * Callback for chat events.
 *
 */
interface ChatListener {
    /**
     * name may be null; data is handed over as received from the page.
     */
    fun onEvent(name: String?, data: String)
}
