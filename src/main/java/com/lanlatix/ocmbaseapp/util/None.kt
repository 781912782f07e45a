/*
 * An empty type with no state, members or behaviour of its own.
 */
package com.lanlatix.ocmbaseapp.util

class None
