package ru.dc.ui.mainActivity

import androidx.activity.ComponentActivity

/**
 * Plain Compose-ready activity with no content of its own; TestActivity builds on it as an empty
 * host (for example for setContent in UI tests).
 */
open class BaseActivity : ComponentActivity()
