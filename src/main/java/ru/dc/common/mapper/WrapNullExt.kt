package ru.dc.common.mapper

// Replaces null with the default value of the target type
@Suppress("UNCHECKED_CAST")
@JvmName("wrapNullValue")
inline fun <reified T> wrapNull(value: T?): T {
    // Any type not listed here throws ClassCastException.
    return when (T::class) {
        String::class -> (value ?: "") as T
        Long::class -> (value ?: 0L) as T
        Double::class -> (value ?: 0.0) as T
        Float::class -> (value ?: 0f) as T
        Int::class -> (value ?: 0) as T
        Boolean::class -> (value ?: false) as T
        else -> value ?: throw ClassCastException("wrapNull: not found class in function: $value")
    }
}

inline fun <reified T> T?.wrapNull(): T = wrapNull(this)

// Replaces a null list with an empty one and drops null entries
@JvmName("wrapNullListValue")
fun <T : Any> wrapNullList(list: List<T?>?): List<T> = list?.filterNotNull() ?: emptyList()

fun <T : Any> List<T?>?.wrapNullList(): List<T> = wrapNullList(this)
