/*
 * Runs a suspend block between the view model's loading and finished progress calls.
 */
@file:JvmName("ChangeApiProgressKt")

package com.ds.libs.contour_switcher.model

import com.ds.libs.contour_switcher.viewmodel.SwitchContourViewModel

internal suspend fun SwitchContourViewModel.progressWrapper(
    block: suspend () -> Unit
) {
    progressStateLoading()
    block()
    // Reached only when block returns normally; an exception skips it.
    progressStateFinished()
}
