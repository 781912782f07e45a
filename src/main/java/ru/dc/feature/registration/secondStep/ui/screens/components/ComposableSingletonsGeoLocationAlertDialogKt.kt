package ru.dc.feature.registration.secondStep.ui.screens.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dc.R

// Label of the close button in the geolocation dialog
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.btnCloseTitle))
}
