package ru.dc.ui.mainActivity.model

import androidx.annotation.StringRes
import ru.dc.R

/**
 * Top app bar state: title as a string resource id, bar visibility and back icon visibility.
 */
data class ToolbarState(
    @StringRes val titleName: Int = R.string.empty,
    val showTopAppbar: Boolean = false,
    val showNavigationIcon: Boolean = false,
)
