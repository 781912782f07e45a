/*
 * Binds switch_contour_activity, a ConstraintLayout whose one required child is the FrameLayout
 * frameL, to typed fields. Both inflate variants pass the layout's root to bind. bind returns a
 * binding only when the frame is found and otherwise throws an exception naming the frame's ID.
 */
package com.ds.libs.contour_switcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.libs.contour_switcher.R;

public final class SwitchContourActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout frameL;

    private SwitchContourActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameL) {
        this.rootView = rootView;
        this.frameL = frameL;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached so that the returned view is this layout's root, then adds it to parent
     * only when attachToParent is true; the overload without a parent relies on that flag being
     * false.
     */
    @NonNull
    public static SwitchContourActivityBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.switch_contour_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static SwitchContourActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchContourActivityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.frame_l;
            FrameLayout frameL = ViewBindings.findChildViewById(rootView, id);
            if (frameL == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; the missing-view path below runs
            // only after the break.
            return new SwitchContourActivityBinding((ConstraintLayout) rootView, frameL);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
