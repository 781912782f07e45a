// Stand-in for TaoLog's logger (not served by any registry): forwards to android.util.Log and
// keeps the lines in memory, where the log viewer (LogViewModel, LogScreen) reads them.
package ua.at.tsvetkov.util.logger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

object Log {
    val levels = listOf("VERBOSE", "DEBUG", "INFO", "WARN", "ERROR")

    data class Line(val level: String, val tag: String, val message: String)

    private val _lines = MutableStateFlow<List<Line>>(emptyList())
    val lines: StateFlow<List<Line>> = _lines

    @JvmStatic fun v(tag: String?, message: String) = add("VERBOSE", tag, message) { t, m -> android.util.Log.v(t, m) }
    @JvmStatic fun d(tag: String?, message: String) = add("DEBUG", tag, message) { t, m -> android.util.Log.d(t, m) }
    @JvmStatic fun i(tag: String?, message: String) = add("INFO", tag, message) { t, m -> android.util.Log.i(t, m) }
    @JvmStatic fun w(tag: String?, message: String) = add("WARN", tag, message) { t, m -> android.util.Log.w(t, m) }
    @JvmStatic fun e(tag: String?, message: String) = add("ERROR", tag, message) { t, m -> android.util.Log.e(t, m) }

    private fun add(level: String, tag: String?, message: String, out: (String, String) -> Int) {
        val line = Line(level, tag ?: EMPTY_STRING, message)
        out(line.tag, message)
        _lines.update { it + line }
    }
}
