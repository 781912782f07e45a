// Stand-in for TaoLog's log viewer model (not served): the lines Log collected, filtered by the
// lowest level picked in the viewer.
package ua.at.tsvetkov.util.logger.composeUi.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ua.at.tsvetkov.util.logger.Log

class LogViewModel : ViewModel() {
    private val _level = MutableStateFlow(Log.levels.first())
    val level: StateFlow<String> = _level
    val lines: StateFlow<List<Log.Line>> = Log.lines

    fun changeLogLevel(level: String) {
        _level.value = level
    }

    fun visible(lines: List<Log.Line>, level: String): List<Log.Line> =
        lines.filter { Log.levels.indexOf(it.level) >= Log.levels.indexOf(level) }
}
