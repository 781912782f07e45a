/*
 * Pairs each runtime permission group with the request code used when asking for it.
 */
package ru.dc.app

import android.Manifest

enum class Permissions(val permission: Array<String>, val code: Int) {
    READ_PHONE_STATE(arrayOf(Manifest.permission.READ_PHONE_STATE), 1004),
}
