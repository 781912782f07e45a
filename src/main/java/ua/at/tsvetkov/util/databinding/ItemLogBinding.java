/*
 * Binds the item_log layout: a ConstraintLayout root holding three TextViews with ids date,
 * message and tag. inflate() builds the layout and calls bind(), which checks the three children
 * in that order and throws with the first absent id's resource name. The root is also stored as
 * container.
 */
package ua.at.tsvetkov.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.at.tsvetkov.util.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemLogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView tag;

    private ItemLogBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ConstraintLayout container,
                           @NonNull TextView date, @NonNull TextView message,
                           @NonNull TextView tag) {
        this.rootView = rootView;
        this.container = container;
        this.date = date;
        this.message = message;
        this.tag = tag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the row is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // parent is used only for layout params here. It must be non-null when attachToParent is
        // true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id is assigned before each lookup, so after a break it holds the missing view's id. If
        // tag and message are both absent, message is reported because it is checked first.
        missingId: {
            // Throws ClassCastException when the root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            return new ItemLogBinding((ConstraintLayout) rootView, container, date, message, tag);
        }
        // Reached only by a break; the resource name makes the NullPointerException message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
