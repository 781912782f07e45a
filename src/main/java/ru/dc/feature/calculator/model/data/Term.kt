/*
 * Inline value class that gives a Float its own type, distinct from Sum.
 */
package ru.dc.feature.calculator.model.data

@JvmInline
value class Term(val value: Float)
