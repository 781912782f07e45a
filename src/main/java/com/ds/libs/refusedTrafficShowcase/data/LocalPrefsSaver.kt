/*
 * Stores and reads single String and Int values in a private SharedPreferences file, and wraps
 * each read in an ExecutionResult instead of throwing.
 */
package com.ds.libs.refusedTrafficShowcase.data

import android.content.Context
import android.content.SharedPreferences

import com.ds.libs.refusedTrafficShowcase.error.ExecutionResult
import com.ds.libs.refusedTrafficShowcase.error.Failure
import com.ds.libs.refusedTrafficShowcase.error.LocalPrefsSaverGetValueError

import kotlin.reflect.KClass

internal class LocalPrefsSaver(private val context: Context){
    private companion object {
        private const val LOCAL_PREFS_NAME = "rs_local_prefs"
        private const val DEFAULT_INT = -1
        private const val EMPTY_STRING_DEFAULT = ""
    }

    /**
     * The preferences file is opened lazily on the first read or write, not at construction.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(LOCAL_PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * A null value writes nothing and leaves any earlier value under the key; apply() saves the
     * change asynchronously.
     */
    fun saveString(key: String, value: String?) {
        value?.let {
            preferences.edit().apply {
                putString(key, it)
            }.apply()
        }
    }

    fun saveInt(key: String, value: Int?) {
        value?.let {
            preferences.edit().apply {
                putInt(key, it)
            }.apply()
        }
    }

    /**
     * A missing key yields the given default or, without one, EMPTY_STRING_DEFAULT for String and
     * -1 for Int; any other type, or a key stored with a different type, ends as
     * Fail(LocalPrefsSaverGetValueError).
     */
    fun <T : Any> getValue(key: String, type: KClass<T>, defaultValue: T? = null): ExecutionResult<Failure, T> {
        return try {
            val value = when (type) {
                String::class -> preferences.getString(key, defaultValue as? String ?: EMPTY_STRING_DEFAULT)
                Int::class -> preferences.getInt(key, defaultValue as? Int ?: DEFAULT_INT)
                else -> throw TypeCastException()
            } as T
            ExecutionResult.Success(value)
        } catch (e: Throwable) {
            ExecutionResult.Fail(LocalPrefsSaverGetValueError)
        }
    }
}
