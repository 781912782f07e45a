/*
 * Inline value class wrapping a token string; value just returns that string.
 */
package ru.dc.network.request

@JvmInline
value class Token(val token: String) {
    val value: String get() = token
}
