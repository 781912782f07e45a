/*
 * Binds the http_switcher_layout, whose LinearLayout root holds one SwitchCompat, to typed fields.
 * Both inflate variants end in bind, which finds the switch by ID and throws if it is absent, so a
 * returned binding always holds a non-null switch.
 */
package com.ds.libs.contour_switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.libs.contour_switcher.R;

public final class HttpSwitcherLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SwitchCompat switchHttpScheme;

    private HttpSwitcherLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchCompat switchHttpScheme) {
        this.rootView = rootView;
        this.switchHttpScheme = switchHttpScheme;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and adds the view to parent afterwards, so bind receives this
     * layout's own root rather than the parent that an attaching inflate would return.
     */
    @NonNull
    public static HttpSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.http_switcher_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static HttpSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HttpSwitcherLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.switch_http_scheme;
            SwitchCompat switchHttpScheme = ViewBindings.findChildViewById(rootView, id);
            if (switchHttpScheme == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type fails here with
            // ClassCastException rather than with the missing-view message.
            return new HttpSwitcherLayoutBinding((LinearLayout) rootView, switchHttpScheme);
        }
        // Reached only through the break above, so id still holds R.id.switch_http_scheme and the
        // message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
