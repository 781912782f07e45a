/*
 * Pairs an optional button color with an optional button text color.
 */
package com.ds.libs.refusedTrafficShowcase.model

data class ButtonColors(val buttonColor: Int?, val buttonTextColor: Int?)
