/*
 * Inline value class that gives a Float its own type, distinct from Term.
 */
package ru.dc.feature.calculator.model.data

@JvmInline
value class Sum(val value: Float)
