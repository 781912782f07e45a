/*
 * Logical implication: false only when the receiver is true and value is false.
 */
package com.lanlatix.ocmbaseapp.util

infix fun Boolean.implies(value: Boolean) = !(this && !value)
