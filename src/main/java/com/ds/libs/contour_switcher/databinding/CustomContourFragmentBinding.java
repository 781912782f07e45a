/*
 * Wraps the views of the custom_contour_fragment layout in typed, non-null fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through an inflate method
 * or pass an already inflated root to bind. Both paths end in bind, which resolves all eight child
 * views by ID and only then calls the private constructor. A binding is therefore never built with
 * a missing view: if any ID is absent, bind throws instead of returning a partial object.
 */
package com.ds.libs.contour_switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.libs.contour_switcher.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CustomContourFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton customContourFragmentAddBtn;
    @NonNull
    public final AppBarLayout customContourFragmentAppBarLayout;
    @NonNull
    public final TextInputEditText customContourFragmentContourEt;
    @NonNull
    public final TextInputLayout customContourFragmentContourTil;
    @NonNull
    public final TextView customContourFragmentExampleTv;
    @NonNull
    public final MaterialToolbar customContourFragmentTb;
    @NonNull
    public final TextView customContourFragmentTitle;
    @NonNull
    public final TextView customContourFragmentWarning;

    /**
     * Only stores references, with no checks of its own; all validation happens in bind, which
     * calls this constructor only after every view has been found.
     */
    private CustomContourFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton customContourFragmentAddBtn,
            @NonNull AppBarLayout customContourFragmentAppBarLayout,
            @NonNull TextInputEditText customContourFragmentContourEt,
            @NonNull TextInputLayout customContourFragmentContourTil,
            @NonNull TextView customContourFragmentExampleTv,
            @NonNull MaterialToolbar customContourFragmentTb,
            @NonNull TextView customContourFragmentTitle,
            @NonNull TextView customContourFragmentWarning) {
        this.rootView = rootView;
        this.customContourFragmentAddBtn = customContourFragmentAddBtn;
        this.customContourFragmentAppBarLayout = customContourFragmentAppBarLayout;
        this.customContourFragmentContourEt = customContourFragmentContourEt;
        this.customContourFragmentContourTil = customContourFragmentContourTil;
        this.customContourFragmentExampleTv = customContourFragmentExampleTv;
        this.customContourFragmentTb = customContourFragmentTb;
        this.customContourFragmentTitle = customContourFragmentTitle;
        this.customContourFragmentWarning = customContourFragmentWarning;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false and adds the view to parent by hand afterwards, because
     * LayoutInflater returns the parent itself when attaching, and bind needs the layout's own
     * root. Passing parent still lets the inflater build layout parameters for the root.
     */
    @NonNull
    public static CustomContourFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_contour_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The null parent works only because attachToParent is false, so parent.addView is never
     * reached; the root then gets no layout parameters from a parent.
     */
    @NonNull
    public static CustomContourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks up each child in a fixed order and writes its ID into id before the search, so a break
     * out of the labeled block leaves id pointing at the first view not found. For example, if the
     * add button is found but the app bar layout is not, id holds
     * R.id.custom_contour_fragment_appBar_layout and the exception names that entry. Only the
     * first missing view is reported.
     */
    @NonNull
    public static CustomContourFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.custom_contour_fragment_add_btn;
            MaterialButton customContourFragmentAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (customContourFragmentAddBtn == null) {
                break missingId;
            }

            id = R.id.custom_contour_fragment_appBar_layout;
            AppBarLayout customContourFragmentAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (customContourFragmentAppBarLayout == null) {
                break missingId;
            }

            id = R.id.custom_contour_fragment_contour_et;
            TextInputEditText customContourFragmentContourEt = ViewBindings.findChildViewById(rootView, id);
            if (customContourFragmentContourEt == null) {
                break missingId;
            }

            id = R.id.custom_contour_fragment_contour_til;
            TextInputLayout customContourFragmentContourTil = ViewBindings.findChildViewById(rootView, id);
            if (customContourFragmentContourTil == null) {
                break missingId;
            }

            id = R.id.custom_contour_fragment_example_tv;
            TextView customContourFragmentExampleTv = ViewBindings.findChildViewById(rootView, id);
            if (customContourFragmentExampleTv == null) {
                break missingId;
            }

            id = R.id.custom_contour_fragment_tb;
            MaterialToolbar customContourFragmentTb = ViewBindings.findChildViewById(rootView, id);
            if (customContourFragmentTb == null) {
                break missingId;
            }

            id = R.id.custom_contour_fragment_title;
            TextView customContourFragmentTitle = ViewBindings.findChildViewById(rootView, id);
            if (customContourFragmentTitle == null) {
                break missingId;
            }

            id = R.id.custom_contour_fragment_warning;
            TextView customContourFragmentWarning = ViewBindings.findChildViewById(rootView, id);
            if (customContourFragmentWarning == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type fails
            // here with ClassCastException rather than with the missing-view message.
            return new CustomContourFragmentBinding((ConstraintLayout) rootView,
                    customContourFragmentAddBtn, customContourFragmentAppBarLayout,
                    customContourFragmentContourEt, customContourFragmentContourTil,
                    customContourFragmentExampleTv, customContourFragmentTb,
                    customContourFragmentTitle, customContourFragmentWarning);
        }
        // Reached only by a break, since the success path returns from inside the block;
        // getResourceName turns the numeric ID into its full resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
