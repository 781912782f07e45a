/*
 * Binds the views of attention_network_layout. inflate turns the layout resource into a view tree
 * and hands its root to bind, which looks up the progress indicator and the text view by ID and
 * keeps them, with the root, in final fields. Callers reach the root through getRoot and the two
 * children through the public fields. bind throws a NullPointerException naming the first ID it
 * cannot find, so a layout missing either child fails at bind time rather than at first use.
 */
package com.ds.libs.snifferprotection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.libs.snifferprotection.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AttentionNetworkLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressIndicator dialogCpi;

    @NonNull
    public final TextView dialogText;

    /**
     * Private so that instances come only from bind, after both child views have been found.
     */
    private AttentionNetworkLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircularProgressIndicator dialogCpi, @NonNull TextView dialogText) {
        this.rootView = rootView;
        this.dialogCpi = dialogCpi;
        this.dialogText = dialogText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttentionNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttentionNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // without attaching. Attaching, when asked, is done separately by addView.
        View root = inflater.inflate(R.layout.attention_network_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttentionNetworkLayoutBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a missing one can be named in the error
        int id;
        // Either failed lookup breaks out of this labeled block to the error path, so reaching the
        // return means both views were found.
        missingId: {
            id = R.id.dialog_cpi;
            CircularProgressIndicator dialogCpi = ViewBindings.findChildViewById(rootView, id);
            if (dialogCpi == null) {
                break missingId;
            }

            id = R.id.dialog_text;
            TextView dialogText = ViewBindings.findChildViewById(rootView, id);
            if (dialogText == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            return new AttentionNetworkLayoutBinding((ConstraintLayout) rootView, dialogCpi,
                    dialogText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
