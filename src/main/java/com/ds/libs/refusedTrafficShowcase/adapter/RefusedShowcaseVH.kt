/*
 * Binds one offer to its item view: it starts an asynchronous logo load, then fills the percent
 * label, the button label, and the sum and term texts, and wires the order button. A tap first
 * tries to open the offer's partnerUrl in another app and then, whether or not that worked,
 * reports the tap to the optional listener. Sum and term fall back to the raw server strings when
 * they don't parse as integers.
 */
package com.ds.libs.refusedTrafficShowcase.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.ds.libs.refusedTrafficShowcase.R
import com.ds.libs.refusedTrafficShowcase.databinding.RefusedShowcaseItemViewBinding
import com.ds.libs.refusedTrafficShowcase.model.ButtonColors
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray
import com.ds.libs.refusedTrafficShowcase.ui.OrderButtonUrlListener

internal class RefusedShowcaseVH(
    private val binding: RefusedShowcaseItemViewBinding,
    private val orderButtonUrlListener: OrderButtonUrlListener?,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Prefix of the listener's event payload; the tapped offer's partnerUrl is appended
         * directly after it.
         */
        private const val PARTNER_EVENT = "partner-name\":\""
        private const val VITRINA = "Vitrina"
    }

    fun bindData(item: RefusedShowcaseArray.RefusedShowcaseDto, buttonColors: ButtonColors) {
        loadLogoImage(item)
        binding.refusedShowcaseItemViewLabel.text =
            "${item.percent}"
        setButtonText(item)
        setSumText(item)
        binding.refusedShowcaseItemViewPeriodValue.apply {
            context?.let {
                text = buildTermText(it, item)
            }
        }
        binding.refusedShowcaseItemOrderButton.apply {
            // The listener is replaced on every bind, so a recycled holder opens the URL of its
            // current offer.
            setOnClickListener {
                goToPartner(item.partnerUrl)
                orderButtonUrlListener?.onClick(VITRINA, "$PARTNER_EVENT${item.partnerUrl}")
            }
            setButtonColors(this, buttonColors)
        }
    }

    private fun buildTermText(
        ctx: Context,
        item: RefusedShowcaseArray.RefusedShowcaseDto
    ): String = buildString {
        // A numeric period such as "30" becomes term_up_to, then "30", a space and the plural for
        // 30 days; anything else, such as "1-3", is shown as is.
        item.period.toIntOrNull()?.let { dayCount: Int ->
            append(ctx.getString(R.string.term_up_to))
            append(item.period)
            append(" ")
            append(ctx.resources.getQuantityString(R.plurals.term_days, dayCount, dayCount))
        } ?: append(item.period)
    }

    private fun setButtonColors(button: Button, buttonColors: ButtonColors) {
        // Colors are applied only when both resource ids are set; if either is missing, the button
        // keeps its layout colors.
        if (buttonColors.buttonColor != null && buttonColors.buttonTextColor != null) {
            button.context?.let { ctx ->
                buttonColors.buttonColor?.also { button.setBackgroundColor(ContextCompat.getColor(ctx, it)) }
                buttonColors.buttonTextColor?.also { button.setTextColor(ContextCompat.getColor(ctx, it)) }
            }
        }
    }

    private fun loadLogoImage(item: RefusedShowcaseArray.RefusedShowcaseDto) {
        binding.refusedShowcaseItemViewLogo.apply {
            // Coil loads the image in the background and sets it on this view when the load
            // finishes.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(item.logoUrl)
                    .target(this)
                    .crossfade(true)
                    .build()
            )
        }
    }

    private fun goToPartner(url: String) {
        binding.root.context?.let {
            // Uri.parse doesn't validate the string, so startActivity is the first point where an
            // unusable URL shows up.
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                it.startActivity(webIntent)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this URL; the tap is ignored.
            }
        }
    }

    /**
     * Captured once at construction, before any bind sets a server label, so it holds the layout's
     * own text and can be restored after recycling.
     */
    private val defaultButtonText: CharSequence = binding.refusedShowcaseItemOrderButton.text

    private fun setButtonText(item: RefusedShowcaseArray.RefusedShowcaseDto) {
        // An empty label restores the button's default text from the layout.
        item.button.let { buttonText ->
            binding.refusedShowcaseItemOrderButton.text =
                if (buttonText.isNotEmpty()) buttonText else defaultButtonText
        }
    }

    private fun setSumText(item: RefusedShowcaseArray.RefusedShowcaseDto) {
        // Only ordinary spaces are stripped before parsing, so "100 000" becomes 100000 and is
        // formatted through sum_up_to; text that still isn't an integer, or is beyond Int range,
        // is shown unchanged.
        item.sum.replace(" ", "").toIntOrNull()?.let { sum: Int ->
            binding.refusedShowcaseItemViewSumValue.apply {
                context?.let {
                    text = it.getString(R.string.sum_up_to, sum)
                }
            }
        } ?: run {
            binding.refusedShowcaseItemViewSumValue.apply {
                context?.let {
                    text = item.sum
                }
            }
        }
    }
}
