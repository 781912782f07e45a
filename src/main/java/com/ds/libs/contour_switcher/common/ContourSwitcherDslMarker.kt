/*
 * DSL marker: inside nested blocks of annotated builder types, members of outer receivers can't be
 * called implicitly.
 */
package com.ds.libs.contour_switcher.common

@DslMarker
annotation class ContourSwitcherDslMarker
