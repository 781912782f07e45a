/*
 * Holds a process-wide session ID that is created on first read as a lowercase random UUID.
 */
package com.syviZo.analytics.utils

import java.util.UUID

/** Вспомогательный объект для управления ID сессии */
object Session {

    var sessionUUID: String = ""
        get() {
            // Setting an empty string makes the next read create a new ID.
            if (field.isEmpty()) {
                field = UUID.randomUUID().toString().lowercase()
            }
            return field
        }
        set(value) {
            field = value
        }
}
