/*
 * Wraps one inflated refused-showcase item card and holds typed references to its button, labels,
 * images, separator and sum and period text views. The two `inflate` overloads load the item
 * layout and hand the root to `bind`. `bind` looks up each child by id in a fixed order and either
 * builds the binding or throws naming the first id it could not find. The fields are final and set
 * once in the private constructor, so a binding always points at the views of one inflated card.
 */
package com.ds.libs.refusedTrafficShowcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ds.libs.refusedTrafficShowcase.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RefusedShowcaseItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button refusedShowcaseItemOrderButton;

  @NonNull
  public final TextView refusedShowcaseItemViewLabel;

  @NonNull
  public final ShapeableImageView refusedShowcaseItemViewLabelBubble;

  @NonNull
  public final ImageView refusedShowcaseItemViewLogo;

  @NonNull
  public final TextView refusedShowcaseItemViewPeriodTitle;

  @NonNull
  public final TextView refusedShowcaseItemViewPeriodValue;

  @NonNull
  public final View refusedShowcaseItemViewSeparator;

  @NonNull
  public final TextView refusedShowcaseItemViewSumTitle;

  @NonNull
  public final TextView refusedShowcaseItemViewSumValue;

  /**
   * Private so that instances come only from `bind`, which has already checked that every view is
   * present.
   */
  private RefusedShowcaseItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull Button refusedShowcaseItemOrderButton, @NonNull TextView refusedShowcaseItemViewLabel,
      @NonNull ShapeableImageView refusedShowcaseItemViewLabelBubble,
      @NonNull ImageView refusedShowcaseItemViewLogo,
      @NonNull TextView refusedShowcaseItemViewPeriodTitle,
      @NonNull TextView refusedShowcaseItemViewPeriodValue, @NonNull View refusedShowcaseItemViewSeparator,
      @NonNull TextView refusedShowcaseItemViewSumTitle,
      @NonNull TextView refusedShowcaseItemViewSumValue) {
    this.rootView = rootView;
    this.refusedShowcaseItemOrderButton = refusedShowcaseItemOrderButton;
    this.refusedShowcaseItemViewLabel = refusedShowcaseItemViewLabel;
    this.refusedShowcaseItemViewLabelBubble = refusedShowcaseItemViewLabelBubble;
    this.refusedShowcaseItemViewLogo = refusedShowcaseItemViewLogo;
    this.refusedShowcaseItemViewPeriodTitle = refusedShowcaseItemViewPeriodTitle;
    this.refusedShowcaseItemViewPeriodValue = refusedShowcaseItemViewPeriodValue;
    this.refusedShowcaseItemViewSeparator = refusedShowcaseItemViewSeparator;
    this.refusedShowcaseItemViewSumTitle = refusedShowcaseItemViewSumTitle;
    this.refusedShowcaseItemViewSumValue = refusedShowcaseItemViewSumValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefusedShowcaseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root then gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefusedShowcaseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is always passed to the inflater so that the parent can be used to resolve layout
    // params without attaching. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.refused_showcase_item_view, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, or `addView` throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefusedShowcaseItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that could not be found.
    int id;
    // Each lookup sets `id` before searching, so on a `break` `id` still holds the id that failed.
    // Lookups run in declaration order, so if both the label and the logo are missing, the error
    // names the label.
    missingId: {
      id = R.id.refused_showcase_item_order_button;
      // `findChildViewById` searches the descendants of the root and returns null when no view has
      // that id.
      Button refusedShowcaseItemOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (refusedShowcaseItemOrderButton == null) {
        break missingId;
      }

      id = R.id.refused_showcase_item_view_label;
      TextView refusedShowcaseItemViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (refusedShowcaseItemViewLabel == null) {
        break missingId;
      }

      id = R.id.refused_showcase_item_view_labelBubble;
      ShapeableImageView refusedShowcaseItemViewLabelBubble = ViewBindings.findChildViewById(rootView, id);
      if (refusedShowcaseItemViewLabelBubble == null) {
        break missingId;
      }

      id = R.id.refused_showcase_item_view_logo;
      ImageView refusedShowcaseItemViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (refusedShowcaseItemViewLogo == null) {
        break missingId;
      }

      id = R.id.refused_showcase_item_view_period_title;
      TextView refusedShowcaseItemViewPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (refusedShowcaseItemViewPeriodTitle == null) {
        break missingId;
      }

      id = R.id.refused_showcase_item_view_period_value;
      TextView refusedShowcaseItemViewPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (refusedShowcaseItemViewPeriodValue == null) {
        break missingId;
      }

      id = R.id.refused_showcase_item_view_separator;
      View refusedShowcaseItemViewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (refusedShowcaseItemViewSeparator == null) {
        break missingId;
      }

      id = R.id.refused_showcase_item_view_sum_title;
      TextView refusedShowcaseItemViewSumTitle = ViewBindings.findChildViewById(rootView, id);
      if (refusedShowcaseItemViewSumTitle == null) {
        break missingId;
      }

      id = R.id.refused_showcase_item_view_sum_value;
      TextView refusedShowcaseItemViewSumValue = ViewBindings.findChildViewById(rootView, id);
      if (refusedShowcaseItemViewSumValue == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The cast throws ClassCastException
      // if the layout root is not a `MaterialCardView`.
      return new RefusedShowcaseItemViewBinding((MaterialCardView) rootView,
          refusedShowcaseItemOrderButton, refusedShowcaseItemViewLabel,
          refusedShowcaseItemViewLabelBubble, refusedShowcaseItemViewLogo,
          refusedShowcaseItemViewPeriodTitle, refusedShowcaseItemViewPeriodValue,
          refusedShowcaseItemViewSeparator, refusedShowcaseItemViewSumTitle,
          refusedShowcaseItemViewSumValue);
    }
    // Turns the numeric id into its resource name so that the message shows the missing view's
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
