// Stand-in for TaoLog's log screen (not served): a level picker and the collected lines.
package ua.at.tsvetkov.util.logger.composeUi.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import ua.at.tsvetkov.util.logger.Log

@Composable
fun LogScreen(modifier: Modifier = Modifier, logViewModel: LogViewModel) {
    val lines by logViewModel.lines.collectAsState()
    val level by logViewModel.level.collectAsState()
    Column(modifier = modifier) {
        AutoCompleteTextFieldWithDropDown(items = Log.levels, changeLogLevel = logViewModel::changeLogLevel)
        LazyColumn {
            items(logViewModel.visible(lines, level)) { Text("${it.level.first()}/${it.tag}: ${it.message}") }
        }
    }
}
