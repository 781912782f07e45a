/*
 * Keeps nested DSL blocks of annotated classes from implicitly using outer receivers.
 */
package com.ds.libs.refusedTrafficShowcase.model

@DslMarker
annotation class ShowCaseDslMarker
