/*
 * Turns the item_feed_media layout into a typed holder for a card, two icons and two texts under a
 * ConstraintLayout root. inflate inflates without attaching, optionally adds the view to parent,
 * and calls bind. bind resolves cv_image, iv_new, iv_play, tv_date and tv_media_title in that
 * order. Only when all five exist does it build the instance; otherwise it throws with the first
 * missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * Holds the same view types as ItemFeedNewBinding but requires tv_media_title as the title id, so
 * binding a tree with the other class throws at the title lookup unless that tree also has the id.
 */
public final class ItemFeedMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView mediaTitleText;

  /**
   * Stores the five children and the root as given; every check has already passed in bind.
   */
  private ItemFeedMediaBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imageCard,
      @NonNull ImageView newIcon, @NonNull ImageView playIcon, @NonNull TextView dateText,
      @NonNull TextView mediaTitleText) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.newIcon = newIcon;
    this.playIcon = playIcon;
    this.dateText = dateText;
    this.mediaTitleText = mediaTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout params for the root while returning the root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_feed_media, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedMediaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cv_image;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // iv_new is also used by other holders here, but the lookup is scoped to rootView, so only
      // the view inside this item's tree is found.
      id = R.id.iv_new;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_media_title;
      TextView mediaTitleText = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every @NonNull field is set.
      return new ItemFeedMediaBinding((ConstraintLayout) rootView, imageCard, newIcon, playIcon,
          dateText, mediaTitleText);
    }
    // Builds a message such as "com.elnetec.app:id/tv_date" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here, a missing view surfaces at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
