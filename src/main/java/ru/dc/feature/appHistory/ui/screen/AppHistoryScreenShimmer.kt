package ru.dc.feature.appHistory.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dc.feature.productOffer.ui.screen.components.LoadingShimmerEffect

/**
 * Placeholder for the history list while it loads: a few shimmering rows in place of the
 * application items.
 */
@Composable
fun AppHistoryScreenShimmer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        repeat(SHIMMER_ITEMS_COUNT) {
            LoadingShimmerEffect()
        }
    }
}

private const val SHIMMER_ITEMS_COUNT = 6
