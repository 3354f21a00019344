/*
 * Binds the item_feed_new_carousel layout, whose root is a CardView, to a holder with one
 * ImageView and two TextViews. inflate builds and optionally attaches the tree, then bind finds
 * iv_new, tv_new_subtitle and tv_new_title under the root. It builds the instance when all three
 * exist and otherwise throws with the first missing id.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * Unlike the other feed holders here, the root itself is the CardView, so getRoot returns it typed
 * as CardView.
 */
public final class ItemFeedNewCarouselBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final TextView newSubtitleText;

  @NonNull
  public final TextView newTitleText;

  private ItemFeedNewCarouselBinding(@NonNull CardView rootView, @NonNull ImageView newIcon,
      @NonNull TextView newSubtitleText, @NonNull TextView newTitleText) {
    this.rootView = rootView;
    this.newIcon = newIcon;
    this.newSubtitleText = newSubtitleText;
    this.newTitleText = newTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root, which bind casts below.
    View root = inflater.inflate(R.layout.item_feed_new_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewCarouselBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if iv_new is absent, bind fails at once and the two text ids are not looked up.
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

      // A root that is not a CardView throws ClassCastException here, after all three children
      // were found.
      return new ItemFeedNewCarouselBinding((CardView) rootView, newIcon, newSubtitleText,
          newTitleText);
    }
    // The int id is converted to its resource name only here, on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
