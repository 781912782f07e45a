/*
 * Stateless Android helpers for showing toasts, formatting a date, testing a Uri against
 * Uri.EMPTY, reading a typed Parcelable from a navigation back-stack entry and picking an alpha
 * value by a flag; none depends on another or on call order.
 */
package ru.dc.common.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.navigation.NavBackStackEntry
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

fun Context.showShortToast(message : String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.showToast(message : String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showComposeToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

/**
 * Null input gives null; otherwise the date is printed in the default time zone, so 0 gives
 * 01/01/1970 in UTC.
 */
fun formatDate(milliseconds: Long?): String? {
    milliseconds?.let {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = it
        return dateFormat.format(calendar.time)
    }
    return null
}

fun Uri.isNotEmpty(): Boolean {
    return this != Uri.EMPTY
}

fun Uri.isEmpty(): Boolean {
    return this == Uri.EMPTY
}

/**
 * Android 13 and later use the typed getParcelable; older versions use the untyped form. A missing
 * bundle or key gives null.
 */
inline fun <reified T : Any> NavBackStackEntry.getArguments(key: String): T? {
    var argument: Any? = null
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.let {
            argument = it.getParcelable(key, T::class.java)
        }
    } else {
        arguments?.let {
            argument = it.getParcelable(key)
        }
    }

    return argument as T?
}

/**
 * True gives full opacity, false gives 0.4.
 */
fun Boolean.alphaSwitchDisabledState(): Float {
    return if (this)
        1f
    else
        0.4f
}
