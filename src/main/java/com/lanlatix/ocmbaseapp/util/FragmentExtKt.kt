/*
 * Adds the fragment to the container in this transaction only if the fragment is not already
 * added, which avoids a second add.
 */
package com.lanlatix.ocmbaseapp.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

fun FragmentTransaction.addFragmentIfNotAdded(containerViewId: Int, fragment: Fragment) {
    if (!fragment.isAdded) {
        add(containerViewId, fragment)
    }
}
