/*
 * Binds the views of the switch-contour fragment layout to typed fields, so callers reach each
 * view without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new root to bind, or calls bind directly on an existing root. bind looks
 * up each required child by id in a fixed order and wraps the included HTTP-scheme layout in its
 * own binding. It builds the instance only once every lookup has succeeded. The first missing id
 * stops the search and becomes a NullPointerException naming that resource.
 */
package com.ds.libs.contour_switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.libs.contour_switcher.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds one final field per required view. None of them can be null, because bind refuses to
 * construct the object while any lookup has failed.
 */
public final class SwitchContourFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same ScrollView object as
     * switchContourFragmentRoot, since bind passes the cast root for both.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView apiTextView;

    @NonNull
    public final TextView contourTextView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final TextView resultTextView;

    @NonNull
    public final Spinner spinnerApis;

    @NonNull
    public final Spinner spinnerHosts;

    @NonNull
    public final MaterialButton switchContourAddButton;

    @NonNull
    public final AppBarLayout switchContourAppBarLayout;

    @NonNull
    public final MaterialButton switchContourCancelButton;

    @NonNull
    public final CircularProgressIndicator switchContourCpi;

    @NonNull
    public final TextView switchContourCpiText;

    @NonNull
    public final CardView switchContourCv;

    @NonNull
    public final TextInputEditText switchContourEditTextResult;

    @NonNull
    public final ConstraintLayout switchContourFragmentCl;

    @NonNull
    public final ScrollView switchContourFragmentRoot;

    @NonNull
    public final MaterialButton switchContourMainButton;

    @NonNull
    public final TextView switchContourTextViewChooseContour;

    @NonNull
    public final MaterialToolbar switchContourToolbar;

    /**
     * Not a raw view but the binding of the included HTTP-scheme layout, so the included child
     * views are reached through that object's own fields.
     */
    @NonNull
    public final HttpSwitcherLayoutBinding switchHttpSchemeInc;

    @NonNull
    public final TextView versionNameTextView;

    /**
     * Private so that instances come only from bind, which has already found every argument. It
     * only stores references and does no checking of its own.
     */
    private SwitchContourFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView apiTextView,
            @NonNull TextView contourTextView, @NonNull View divider, @NonNull TextView protocolTv,
            @NonNull TextView resultTextView, @NonNull Spinner spinnerApis, @NonNull Spinner spinnerHosts,
            @NonNull MaterialButton switchContourAddButton,
            @NonNull AppBarLayout switchContourAppBarLayout,
            @NonNull MaterialButton switchContourCancelButton,
            @NonNull CircularProgressIndicator switchContourCpi, @NonNull TextView switchContourCpiText,
            @NonNull CardView switchContourCv, @NonNull TextInputEditText switchContourEditTextResult,
            @NonNull ConstraintLayout switchContourFragmentCl, @NonNull ScrollView switchContourFragmentRoot,
            @NonNull MaterialButton switchContourMainButton,
            @NonNull TextView switchContourTextViewChooseContour,
            @NonNull MaterialToolbar switchContourToolbar,
            @NonNull HttpSwitcherLayoutBinding switchHttpSchemeInc, @NonNull TextView versionNameTextView) {
        this.rootView = rootView;
        this.apiTextView = apiTextView;
        this.contourTextView = contourTextView;
        this.divider = divider;
        this.protocolTv = protocolTv;
        this.resultTextView = resultTextView;
        this.spinnerApis = spinnerApis;
        this.spinnerHosts = spinnerHosts;
        this.switchContourAddButton = switchContourAddButton;
        this.switchContourAppBarLayout = switchContourAppBarLayout;
        this.switchContourCancelButton = switchContourCancelButton;
        this.switchContourCpi = switchContourCpi;
        this.switchContourCpiText = switchContourCpiText;
        this.switchContourCv = switchContourCv;
        this.switchContourEditTextResult = switchContourEditTextResult;
        this.switchContourFragmentCl = switchContourFragmentCl;
        this.switchContourFragmentRoot = switchContourFragmentRoot;
        this.switchContourMainButton = switchContourMainButton;
        this.switchContourTextViewChooseContour = switchContourTextViewChooseContour;
        this.switchContourToolbar = switchContourToolbar;
        this.switchHttpSchemeInc = switchHttpSchemeInc;
        this.versionNameTextView = versionNameTextView;
    }

    /**
     * Satisfies ViewBinding by returning the layout's outer ScrollView, the same object held in
     * switchContourFragmentRoot.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates without a parent, so the returned root is left detached from any view
     * hierarchy.
     */
    @NonNull
    public static SwitchContourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchContourFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards, so the
        // same root object is bound either way. When attachToParent is true, parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.switch_contour_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchContourFragmentBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported after the block.
        int id;
        // Labelled block: each failed lookup breaks out to the code after it and skips the
        // constructor, while id still holds the missing resource. For example, if spinner_hosts is
        // absent, id equals R.id.spinner_hosts when control reaches the throw.
        missingId: {
            id = R.id.api_textView;
            TextView apiTextView = ViewBindings.findChildViewById(rootView, id);
            if (apiTextView == null) {
                break missingId;
            }

            id = R.id.contour_textView;
            TextView contourTextView = ViewBindings.findChildViewById(rootView, id);
            if (contourTextView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.protocol_tv;
            TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
            if (protocolTv == null) {
                break missingId;
            }

            id = R.id.result_textView;
            TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
            if (resultTextView == null) {
                break missingId;
            }

            id = R.id.spinner_apis;
            Spinner spinnerApis = ViewBindings.findChildViewById(rootView, id);
            if (spinnerApis == null) {
                break missingId;
            }

            id = R.id.spinner_hosts;
            Spinner spinnerHosts = ViewBindings.findChildViewById(rootView, id);
            if (spinnerHosts == null) {
                break missingId;
            }

            id = R.id.switch_contour_add_button;
            MaterialButton switchContourAddButton = ViewBindings.findChildViewById(rootView, id);
            if (switchContourAddButton == null) {
                break missingId;
            }

            id = R.id.switch_contour_appBar_layout;
            AppBarLayout switchContourAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (switchContourAppBarLayout == null) {
                break missingId;
            }

            id = R.id.switch_contour_cancel_button;
            MaterialButton switchContourCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (switchContourCancelButton == null) {
                break missingId;
            }

            id = R.id.switch_contour_cpi;
            CircularProgressIndicator switchContourCpi = ViewBindings.findChildViewById(rootView, id);
            if (switchContourCpi == null) {
                break missingId;
            }

            id = R.id.switch_contour_cpi_text;
            TextView switchContourCpiText = ViewBindings.findChildViewById(rootView, id);
            if (switchContourCpiText == null) {
                break missingId;
            }

            id = R.id.switch_contour_cv;
            CardView switchContourCv = ViewBindings.findChildViewById(rootView, id);
            if (switchContourCv == null) {
                break missingId;
            }

            id = R.id.switch_contour_edit_text_result;
            TextInputEditText switchContourEditTextResult = ViewBindings.findChildViewById(rootView, id);
            if (switchContourEditTextResult == null) {
                break missingId;
            }

            id = R.id.switch_contour_fragment_cl;
            ConstraintLayout switchContourFragmentCl = ViewBindings.findChildViewById(rootView, id);
            if (switchContourFragmentCl == null) {
                break missingId;
            }

            // This field is the root itself and is not looked up by id. The cast throws
            // ClassCastException if bind receives a root that is not a ScrollView, before any
            // later missing id is reported.
            ScrollView switchContourFragmentRoot = (ScrollView) rootView;

            id = R.id.switch_contour_main_button;
            MaterialButton switchContourMainButton = ViewBindings.findChildViewById(rootView, id);
            if (switchContourMainButton == null) {
                break missingId;
            }

            id = R.id.switch_contour_text_view_choose_contour;
            TextView switchContourTextViewChooseContour = ViewBindings.findChildViewById(rootView, id);
            if (switchContourTextViewChooseContour == null) {
                break missingId;
            }

            id = R.id.switch_contour_toolbar;
            MaterialToolbar switchContourToolbar = ViewBindings.findChildViewById(rootView, id);
            if (switchContourToolbar == null) {
                break missingId;
            }

            // Only the include's own root is checked here. Its inner views are checked by
            // HttpSwitcherLayoutBinding.bind, and any exception it throws leaves this method
            // uncaught.
            id = R.id.switch_http_scheme_inc;
            View switchHttpSchemeInc = ViewBindings.findChildViewById(rootView, id);
            if (switchHttpSchemeInc == null) {
                break missingId;
            }
            HttpSwitcherLayoutBinding binding_switchHttpSchemeInc = HttpSwitcherLayoutBinding.bind(switchHttpSchemeInc);

            id = R.id.version_name_textView;
            TextView versionNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (versionNameTextView == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The root is passed twice, once as the
            // private root and once as switchContourFragmentRoot.
            return new SwitchContourFragmentBinding((ScrollView) rootView, apiTextView, contourTextView,
                    divider, protocolTv, resultTextView, spinnerApis, spinnerHosts, switchContourAddButton,
                    switchContourAppBarLayout, switchContourCancelButton, switchContourCpi,
                    switchContourCpiText, switchContourCv, switchContourEditTextResult,
                    switchContourFragmentCl, switchContourFragmentRoot, switchContourMainButton,
                    switchContourTextViewChooseContour, switchContourToolbar, binding_switchHttpSchemeInc,
                    versionNameTextView);
        }
        // Converts the id left by the failed lookup into its full resource name, in
        // package:type/entry form, so the message identifies which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
