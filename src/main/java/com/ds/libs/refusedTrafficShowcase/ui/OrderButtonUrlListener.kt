/*
 * Functional interface, so a lambda taking two strings can implement it.
 */
package com.ds.libs.refusedTrafficShowcase.ui

fun interface OrderButtonUrlListener {
    fun onClick(category: String, eventParameter: String)
}
