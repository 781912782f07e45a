/*
 * Binds spinner_hosts_drop_down_layout, a ConstraintLayout holding a delete ImageView and a host
 * TextView, to typed fields. Both inflate methods hand the inflated root to bind. bind must find
 * both children before the private constructor runs; otherwise it throws an exception that names
 * the first missing view.
 */
package com.ds.libs.contour_switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.libs.contour_switcher.R;

public final class SpinnerHostsDropDownLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView spinnerHostsLayoutDeleteImg;
    @NonNull
    public final TextView spinnerHostsLayoutHost;

    private SpinnerHostsDropDownLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView spinnerHostsLayoutDeleteImg,
            @NonNull TextView spinnerHostsLayoutHost) {
        this.rootView = rootView;
        this.spinnerHostsLayoutDeleteImg = spinnerHostsLayoutDeleteImg;
        this.spinnerHostsLayoutHost = spinnerHostsLayoutHost;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, then adds the view to parent only when asked; an attaching inflate would
     * return parent rather than this layout's root, which bind needs.
     */
    @NonNull
    public static SpinnerHostsDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_hosts_drop_down_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The null parent works only because attachToParent is false, so parent.addView is skipped.
     */
    @NonNull
    public static SpinnerHostsDropDownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Searches for the delete image first, then the host text, updating id before each search. If
     * the image exists and the host text does not, id equals R.id.spinner_hosts_layout_host when
     * the block is left, and the exception names that entry.
     */
    @NonNull
    public static SpinnerHostsDropDownLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.spinner_hosts_layout_delete_img;
            ImageView spinnerHostsLayoutDeleteImg = ViewBindings.findChildViewById(rootView, id);
            if (spinnerHostsLayoutDeleteImg == null) {
                break missingId;
            }

            id = R.id.spinner_hosts_layout_host;
            TextView spinnerHostsLayoutHost = ViewBindings.findChildViewById(rootView, id);
            if (spinnerHostsLayoutHost == null) {
                break missingId;
            }

            return new SpinnerHostsDropDownLayoutBinding((ConstraintLayout) rootView,
                    spinnerHostsLayoutDeleteImg, spinnerHostsLayoutHost);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
