/*
 * Wraps the refused-showcase list layout, whose root is itself the `RecyclerView`. `inflate` loads
 * the layout and `bind` wraps the root without searching for any children.
 */
package com.ds.libs.refusedTrafficShowcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ds.libs.refusedTrafficShowcase.R;

public final class RefusedShowcaseViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView refusedShowcaseViewRv;

  private RefusedShowcaseViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView refusedShowcaseViewRv) {
    this.rootView = rootView;
    this.refusedShowcaseViewRv = refusedShowcaseViewRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefusedShowcaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefusedShowcaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately when requested, and
    // then `parent` must be non-null.
    View root = inflater.inflate(R.layout.refused_showcase_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefusedShowcaseViewBinding bind(@NonNull View rootView) {
    // Fails fast with a named NullPointerException even though the parameter is annotated
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view itself, so `refusedShowcaseViewRv` and `rootView` refer to the
    // same object. A non-RecyclerView root throws ClassCastException here.
    RecyclerView refusedShowcaseViewRv = (RecyclerView) rootView;

    return new RefusedShowcaseViewBinding((RecyclerView) rootView, refusedShowcaseViewRv);
  }
}
