/*
 * Wraps the item_feed_featured_new layout, a ConstraintLayout holding one ImageView and two
 * TextViews, in a typed holder. inflate creates the tree without attaching it, optionally adds it
 * to parent, and passes it to bind. bind resolves iv_new, tv_new_subtitle and tv_new_title in that
 * order and builds the instance only when all three exist.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class ItemFeedFeaturedNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final TextView newSubtitleText;

  @NonNull
  public final TextView newTitleText;

  private ItemFeedFeaturedNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView newIcon, @NonNull TextView newSubtitleText,
      @NonNull TextView newTitleText) {
    this.rootView = rootView;
    this.newIcon = newIcon;
    this.newSubtitleText = newSubtitleText;
    this.newTitleText = newTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedFeaturedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment, if asked for, happens in the next step,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_feed_featured_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedFeaturedNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if only tv_new_title is absent, the first two lookups pass and the exception names
    // tv_new_title.
    missingId: {
      id = R.id.iv_new;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.tv_new_subtitle;
      TextView newSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (newSubtitleText == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView newTitleText = ViewBindings.findChildViewById(rootView, id);
      if (newTitleText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all three children were found.
      return new ItemFeedFeaturedNewBinding((ConstraintLayout) rootView, newIcon, newSubtitleText,
          newTitleText);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
