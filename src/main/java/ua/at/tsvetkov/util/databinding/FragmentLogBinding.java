/*
 * Holds typed references to the views of the fragment_log layout, whose root is a LinearLayout.
 * inflate() builds the layout and delegates to bind(). bind() looks up nine child views by id and
 * fails fast with the resource name of the first one absent; otherwise it passes them all to the
 * private constructor. The root itself doubles as fragmentLogContainer, so getRoot() and that
 * field return the same view.
 */
package ua.at.tsvetkov.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.at.tsvetkov.util.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class FragmentLogBinding implements ViewBinding {
    /**
     * The inflated layout root, exposed only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind() assigns the root to both.
     */
    @NonNull
    public final LinearLayout fragmentLogContainer;

    @NonNull
    public final RecyclerView fragmentLogMessagesRecycleView;

    @NonNull
    public final ImageButton logToolBarButtonClear;

    @NonNull
    public final ImageButton logToolBarButtonRecord;

    @NonNull
    public final ImageButton logToolBarButtonScroll;

    @NonNull
    public final ImageButton logToolBarButtonSearch;

    @NonNull
    public final ImageButton logToolBarButtonSearchClear;

    @NonNull
    public final ImageButton logToolBarButtonShare;

    @NonNull
    public final Spinner logToolBarLevelSpinner;

    @NonNull
    public final EditText logToolBarTextSearch;

    /**
     * Private, so every instance comes from bind(), which has already checked each child argument
     * for null.
     */
    private FragmentLogBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout fragmentLogContainer,
                               @NonNull RecyclerView fragmentLogMessagesRecycleView,
                               @NonNull ImageButton logToolBarButtonClear,
                               @NonNull ImageButton logToolBarButtonRecord,
                               @NonNull ImageButton logToolBarButtonScroll,
                               @NonNull ImageButton logToolBarButtonSearch,
                               @NonNull ImageButton logToolBarButtonSearchClear,
                               @NonNull ImageButton logToolBarButtonShare,
                               @NonNull Spinner logToolBarLevelSpinner,
                               @NonNull EditText logToolBarTextSearch) {
        this.rootView = rootView;
        this.fragmentLogContainer = fragmentLogContainer;
        this.fragmentLogMessagesRecycleView = fragmentLogMessagesRecycleView;
        this.logToolBarButtonClear = logToolBarButtonClear;
        this.logToolBarButtonRecord = logToolBarButtonRecord;
        this.logToolBarButtonScroll = logToolBarButtonScroll;
        this.logToolBarButtonSearch = logToolBarButtonSearch;
        this.logToolBarButtonSearchClear = logToolBarButtonSearchClear;
        this.logToolBarButtonShare = logToolBarButtonShare;
        this.logToolBarLevelSpinner = logToolBarLevelSpinner;
        this.logToolBarTextSearch = logToolBarTextSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): the view is neither attached nor given layout
     * params from a parent.
     */
    @NonNull
    public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while
        // leaving the attach decision to the next step. parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs whether or not the view was attached. If a child is missing, the exception
        // comes after the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentLogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step stores the id before its lookup, so when a break leaves the block, id names
        // exactly the view that was not found. With several missing, the first in this order is
        // reported; for example, a layout lacking both the clear and share buttons reports
        // logToolBarButtonClear.
        missingId: {
            // Casting the root throws ClassCastException if the view passed in is not a
            // LinearLayout, before any child lookup happens.
            LinearLayout fragmentLogContainer = (LinearLayout) rootView;

            id = R.id.fragmentLogMessagesRecycleView;
            RecyclerView fragmentLogMessagesRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentLogMessagesRecycleView == null) {
                break missingId;
            }

            id = R.id.logToolBarButtonClear;
            ImageButton logToolBarButtonClear = ViewBindings.findChildViewById(rootView, id);
            if (logToolBarButtonClear == null) {
                break missingId;
            }

            id = R.id.logToolBarButtonRecord;
            ImageButton logToolBarButtonRecord = ViewBindings.findChildViewById(rootView, id);
            if (logToolBarButtonRecord == null) {
                break missingId;
            }

            id = R.id.logToolBarButtonScroll;
            ImageButton logToolBarButtonScroll = ViewBindings.findChildViewById(rootView, id);
            if (logToolBarButtonScroll == null) {
                break missingId;
            }

            id = R.id.logToolBarButtonSearch;
            ImageButton logToolBarButtonSearch = ViewBindings.findChildViewById(rootView, id);
            if (logToolBarButtonSearch == null) {
                break missingId;
            }

            id = R.id.logToolBarButtonSearchClear;
            ImageButton logToolBarButtonSearchClear = ViewBindings.findChildViewById(rootView, id);
            if (logToolBarButtonSearchClear == null) {
                break missingId;
            }

            id = R.id.logToolBarButtonShare;
            ImageButton logToolBarButtonShare = ViewBindings.findChildViewById(rootView, id);
            if (logToolBarButtonShare == null) {
                break missingId;
            }

            id = R.id.logToolBarLevelSpinner;
            Spinner logToolBarLevelSpinner = ViewBindings.findChildViewById(rootView, id);
            if (logToolBarLevelSpinner == null) {
                break missingId;
            }

            id = R.id.logToolBarTextSearch;
            EditText logToolBarTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (logToolBarTextSearch == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded, so no field of the new binding is
            // null.
            return new FragmentLogBinding((LinearLayout) rootView, fragmentLogContainer,
                    fragmentLogMessagesRecycleView, logToolBarButtonClear, logToolBarButtonRecord,
                    logToolBarButtonScroll, logToolBarButtonSearch, logToolBarButtonSearchClear,
                    logToolBarButtonShare, logToolBarLevelSpinner, logToolBarTextSearch);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
