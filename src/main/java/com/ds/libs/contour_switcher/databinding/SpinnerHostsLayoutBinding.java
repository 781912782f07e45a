/*
 * Binds spinner_hosts_layout, whose root is itself a TextView, so the binding holds that one view
 * twice: as the root and as spinnerHostsLayoutHostTv.
 */
package com.ds.libs.contour_switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ds.libs.contour_switcher.R;

public final class SpinnerHostsLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView spinnerHostsLayoutHostTv;

    private SpinnerHostsLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView spinnerHostsLayoutHostTv) {
        this.rootView = rootView;
        this.spinnerHostsLayoutHostTv = spinnerHostsLayoutHostTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerHostsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_hosts_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SpinnerHostsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * No child lookup is needed here. The root is checked for null explicitly, since the
     * annotation alone does not stop a null argument, and is then cast, so a root that is not a
     * TextView throws ClassCastException.
     */
    @NonNull
    public static SpinnerHostsLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up referencing the same object, so a change made through either one is
        // visible through the other.
        TextView spinnerHostsLayoutHostTv = (TextView) rootView;
        return new SpinnerHostsLayoutBinding((TextView) rootView, spinnerHostsLayoutHostTv);
    }
}
