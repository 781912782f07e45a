/*
 * App-wide helpers that turn base URLs, error dialog content and user data into strings and parse
 * money-like text into doubles. They also write to the TaoLog logger, run code only in debug
 * builds, and run code after a lifecycle-bound delay.
 */
package ru.dc.common.util

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ds.libs.contour_switcher.model.BaseUrl
import io.ktor.http.Url
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.error.FailureDialogContent
import ru.dc.BuildConfig
import ua.at.tsvetkov.util.logger.Log

fun BaseUrl.createBaseUrl(): String {
    val url = Url(baseUrl)
    // Keeps only the host and path, dropping the scheme and the final character; for example, host
    // h with path /a/ gives h/a.
    return "${url.host}${url.encodedPath}".dropLast(1)
}

fun FailureDialogContent.buildErrorMessage(): String {
    val builder = StringBuilder()
    builder.append(message)
    // Each error string is followed by a newline, but none is added after message, so the first
    // error joins the message directly.
    errors.values.forEach {
        it.forEach {
            builder
                .append(it)
                .append('\n')
        }
    }
    return builder.toString()
}

fun getAuthority(context: Context): String {
    return "${context.packageName}.fileprovider"
}

fun wrapNullDouble(value: Double?): Double {
    return value?.let { BigDecimal(it.toString()).toDouble() } ?: .0
}

private val commaRegex = Regex(",")
fun String.getStringAsDoubleAndACheckComma(): Double {
    val string = this.deleteRubleSymbol()
    return if (commaRegex.containsMatchIn(string)) {
        // Only the U+20BD sign is removed beforehand, so leftover text such as spaces makes
        // parsing fail and gives 0.0; for example, 12₽ gives 12.0.
        string.replaceCommaToDot().toDoubleOrNull() ?: 0.0
    } else {
        string.toDoubleOrNull() ?: 0.0
    }
}

fun String.deleteRubleSymbol(): String {
    return this.toString().replace("\u20bd", "")
}

fun UserDataLocal.buildUserFullName(): String {
    return this.firstName + this.middleName + this.lastName + this.birthDate
}

fun Activity.getVersionName(): String? {
    return this.packageManager?.getPackageInfo(this.packageName, 0)?.versionName
}

// Lines go to TaoLog, whose viewer the debug button opens.
fun taoLogDebug(tag: Any? = null, message: String): Unit {
    Log.d(tag?.toString(), message)
}

fun taoLogWarn(tag: Any? = null, message: String, throwable: Throwable? = null): Unit {
    // With a throwable, the line reads the message, a colon, then the throwable's toString;
    // without one, it is just the message.
    Log.w(tag?.toString(), listOfNotNull(message, throwable?.toString()).joinToString(": "))
}

fun taoLogError(tag: Any? = null, message: String, throwable: Throwable? = null): Unit {
    Log.e(tag?.toString(), listOfNotNull(message, throwable?.toString()).joinToString(": "))
}

// Debug-only hooks: the callbacks run in debug builds alone.
fun debug(debugCallback: () -> Unit) {
    if (BuildConfig.DEBUG) debugCallback()
}

fun ifDebug(block: () -> Unit) {
    if (BuildConfig.DEBUG) block()
}

fun printAppInformationToLog() {
    debug { taoLogDebug("DsApp", "appVersion: 3.08.08-gms-site, buildType: release, flavor: gmsSite") }
}

inline infix fun <reified T : Any> Any.cast(default: T) = if (this == null) default else this as T

inline fun LifecycleOwner.postDelayedSafe(delayMillis: Long, crossinline block: () -> Unit) {
    // The coroutine runs in lifecycleScope, so the block is dropped if the owner is destroyed
    // before the delay ends.
    this.lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
}

fun String.fromBackendCrunchBoolean(): Boolean {
    // Only the exact string 1 counts as true.
    return this == "1"
}

fun String.smsCodeIsValid(): Boolean {
    return this.length == 6
}
