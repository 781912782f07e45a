/*
 * Binds the log_tool_bar layout: a LinearLayout root with four ImageButtons for clear, record,
 * search and share. inflate() builds the layout and calls bind(), which looks up the four buttons
 * in that order and throws with the resource name of the first absent one. Otherwise the private
 * constructor receives all four.
 */
package ua.at.tsvetkov.util.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.at.tsvetkov.util.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class LogToolBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton logToolBarButtonClear;

    @NonNull
    public final ImageButton logToolBarButtonRecord;

    @NonNull
    public final ImageButton logToolBarButtonSearch;

    @NonNull
    public final ImageButton logToolBarButtonShare;

    private LogToolBarBinding(@NonNull LinearLayout rootView,
                              @NonNull ImageButton logToolBarButtonClear,
                              @NonNull ImageButton logToolBarButtonRecord,
                              @NonNull ImageButton logToolBarButtonSearch,
                              @NonNull ImageButton logToolBarButtonShare) {
        this.rootView = rootView;
        this.logToolBarButtonClear = logToolBarButtonClear;
        this.logToolBarButtonRecord = logToolBarButtonRecord;
        this.logToolBarButtonSearch = logToolBarButtonSearch;
        this.logToolBarButtonShare = logToolBarButtonShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LogToolBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false): the toolbar comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogToolBarBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent supplies layout params only. attachToParent true with a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.log_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogToolBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id is set before each lookup, so a break leaves it holding the missing button's id. For
        // example, with record and share both absent, record is reported because it is checked
        // before share.
        missingId: {
            // Unlike the fragment and item bindings, the root is not cast until the constructor
            // call. A wrong root type therefore surfaces as ClassCastException only after all four
            // buttons were found.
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

            id = R.id.logToolBarButtonSearch;
            ImageButton logToolBarButtonSearch = ViewBindings.findChildViewById(rootView, id);
            if (logToolBarButtonSearch == null) {
                break missingId;
            }

            id = R.id.logToolBarButtonShare;
            ImageButton logToolBarButtonShare = ViewBindings.findChildViewById(rootView, id);
            if (logToolBarButtonShare == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views.
            return new LogToolBarBinding((LinearLayout) rootView, logToolBarButtonClear,
                    logToolBarButtonRecord, logToolBarButtonSearch, logToolBarButtonShare);
        }
        // Reached only through a break; the message carries the readable resource name rather than
        // the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
