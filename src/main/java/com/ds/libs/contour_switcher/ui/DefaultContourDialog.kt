/*
 * Builds a one-button alert, with title and message from string resources, telling the user that
 * the default contour was chosen.
 */
package com.ds.libs.contour_switcher.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ds.libs.contour_switcher.R

/**
 * Dialog fragment to notify user if the default contour has been chosen
 */
class DefaultContourDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.attention))
        builder.setMessage(getString(R.string.default_contour_dialog_text))
        // dismiss() here closes the fragment itself, so the fragment manager drops it along with
        // the dialog.
        builder.setPositiveButton(getString(android.R.string.ok)) { _, _ -> dismiss() }
        return builder.create()
    }

    companion object {
        const val DEFAULT_CONTOUR_DIALOG_TAG = "DefaultContourDialog"
    }
}
