package com.ds.libs.snifferprotection.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ds.libs.snifferprotection.R
import com.ds.libs.snifferprotection.databinding.AttentionNetworkLayoutBinding
import com.ds.libs.snifferprotection.model.AttentionNetworkDialogTheme
import com.ds.libs.snifferprotection.utils.AttentionNetworkDialogDismiss
import com.ds.libs.snifferprotection.utils.postDelayedSafe

class AttentionNetworkDialog(
    private val listener: AttentionNetworkDialogDismiss? = null,
    private val theme: AttentionNetworkDialogTheme? = null
) : DialogFragment() {

    /**
     * A missing argument gives an empty app name in the message instead of null.
     */
    private val appNameArg by lazy {
        arguments?.getString(APP_NAME_KEY).orEmpty()
    }
    /**
     * The binding is lazy so onCreateDialog, onResume and showAttentionText all work on the same
     * inflated views.
     */
    private val binding by lazy {
        AttentionNetworkLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), the dialog has no listener to
        // report to, so it closes; the new activity's delegate shows its own when it is needed.
        if (listener == null) dismiss()
        // setStyle only takes effect before the dialog is built, so it must run here in onCreate
        // and not in onCreateDialog.
        theme?.style?.let { setStyle(STYLE_NORMAL, it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setUpViewColors()
        val alertDialogBuilder = AlertDialog.Builder(requireActivity())
        alertDialogBuilder.setView(binding.root)
        binding.dialogText.text = getString(R.string.attention_dialog_message, appNameArg)
        // Click listener of the positive button is attached in onResume
        alertDialogBuilder.setPositiveButton(android.R.string.ok, null)

        val dialog = alertDialogBuilder.create()
        dialog.setCanceledOnTouchOutside(false)
        // Back presses are blocked as well as outside touches, so the dialog closes only when the
        // listener dismisses it.
        this.isCancelable = false
        return dialog
    }

    private fun setUpViewColors() {
        // With no attached context, the default colors are kept.
        val context = context ?: return
        theme?.apply {
            progressColor?.let {
                binding.dialogCpi.setIndicatorColor(ContextCompat.getColor(context, it))
            }
            textColor?.let {
                binding.dialogText.setTextColor(ContextCompat.getColor(context, it))
            }
        }
    }

    // Dialog listener need to be created inside onResume rather than onCreateDialog to prevent dialog to close after clicking on the positive button
    // Click on the button hides it, shows the progress indicator and notifies the listener
    override fun onResume() {
        super.onResume()
        (dialog as? AlertDialog)?.apply {
            this.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setOnClickListener {
                    this.visibility = View.GONE
                    binding.dialogCpi.visibility = View.VISIBLE
                    binding.dialogText.visibility = View.GONE
                    listener?.dismissAttentionNetworkDialog()
                }
            }
        }
    }

    // Show attention text inside AttentionNetworkDialog after a delay
    fun showAttentionText() {
        this.postDelayedSafe(
            750L
        ) {
            (dialog as? AlertDialog)?.apply {
                // This restores the button and text hidden by the click in onResume and hides the
                // progress indicator again, 750 ms after the call.
                this.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                    visibility = View.VISIBLE
                }
                binding.dialogCpi.visibility = View.GONE
                binding.dialogText.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val ATTENTION_DIALOG_TAG = "AttentionNetworkDialog"
        const val APP_NAME_KEY = "appNameKey"

        fun newInstance(
            appName: String,
            listener: AttentionNetworkDialogDismiss,
            theme: AttentionNetworkDialogTheme? = null
        ): AttentionNetworkDialog {
            return AttentionNetworkDialog(listener, theme).apply {
                // The app name goes into arguments, while the listener and theme are held only as
                // constructor fields.
                arguments = bundleOf(APP_NAME_KEY to appName)
            }
        }
    }
}
