/*
 * Shared logger string constants: an empty string and a single space character.
 */
package ua.at.tsvetkov.util.logger

const val EMPTY_STRING = ""
const val EMPTY_SYMBOL = " "
