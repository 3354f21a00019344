/*
 * Provides typed references into the item_feed_new layout: a CardView, two ImageViews and two
 * TextViews under a ConstraintLayout root. inflate produces the view tree and passes it to bind,
 * which finds the five children by id and constructs the holder only when none is missing. A
 * missing child ends bind with a NullPointerException naming the first id that failed.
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
 * Every field is final and assigned once, so a holder stays tied to the one view tree it was bound
 * to; a new tree needs a new bind.
 */
public final class ItemFeedNewBinding implements ViewBinding {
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
  public final TextView newTitleText;

  private ItemFeedNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imageCard,
      @NonNull ImageView newIcon, @NonNull ImageView playIcon, @NonNull TextView dateText,
      @NonNull TextView newTitleText) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.newIcon = newIcon;
    this.playIcon = playIcon;
    this.dateText = dateText;
    this.newTitleText = newTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is decided by the flag below, which needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.item_feed_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: a tree that has cv_image and iv_new but lacks iv_play stops there, and tv_date and
    // tv_new_title are not checked.
    missingId: {
      id = R.id.cv_image;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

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

      // tv_new_title is required here; a tree carrying only tv_media_title fails at this step.
      id = R.id.tv_new_title;
      TextView newTitleText = ViewBindings.findChildViewById(rootView, id);
      if (newTitleText == null) {
        break missingId;
      }

      // Casting last means the root type is verified only after all children were found.
      return new ItemFeedNewBinding((ConstraintLayout) rootView, imageCard, newIcon, playIcon,
          dateText, newTitleText);
    }
    // The resource name is looked up only on the failure path, so binds that succeed never build
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
