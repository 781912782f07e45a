/*
 * Declares the single entry point a view-based host calls to start sniffer protection, handing
 * over the view to blur, the fragment manager for the dialog, and configuration.
 */
package com.ds.libs.snifferprotection.delegate

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.ds.libs.snifferprotection.model.AttentionNetworkDialogTheme
import com.ds.libs.snifferprotection.model.ProtectionUri

interface InitSnifferProtectionViewBased {
    fun initSnifferProtection(
        debug: Boolean,
        enableProtectionForTesters: Boolean,
        context: Context,
        appName: String,
        rootViewGroupBlur: ViewGroup,
        protectionUri: ProtectionUri,
        fragmentManager: FragmentManager,
        theme: AttentionNetworkDialogTheme?
    )
}
