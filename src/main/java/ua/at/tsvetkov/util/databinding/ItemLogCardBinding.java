/*
 * Binds the item_log_card layout, whose root is a CardView; no child views are bound by id.
 * inflate() builds the layout, and bind() only checks for null and casts.
 */
package ua.at.tsvetkov.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ua.at.tsvetkov.util.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemLogCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private ItemLogCardBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogCardBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_log_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogCardBinding bind(@NonNull View rootView) {
        // Without this check the cast below would accept null and return a binding whose getRoot()
        // is null. The exception message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a CardView.
        return new ItemLogCardBinding((CardView) rootView);
    }
}
