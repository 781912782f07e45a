/*
 * Holds a single mutable command string and has no behaviour.
 */
package com.garbenia.onlinechatsdk

internal class Command(var command:String)
