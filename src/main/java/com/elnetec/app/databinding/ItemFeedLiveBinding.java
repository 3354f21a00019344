/*
 * Binds the item_feed_live layout, a LinearLayout root containing a CardView and an ImageView, to
 * a typed holder. inflate creates the tree and passes it to bind, which requires both cv_live and
 * iv_live and otherwise throws, reporting cv_live first when both are missing.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class ItemFeedLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView liveCard;

  @NonNull
  public final ImageView liveIcon;

  private ItemFeedLiveBinding(@NonNull LinearLayout rootView, @NonNull CardView liveCard,
      @NonNull ImageView liveIcon) {
    this.rootView = rootView;
    this.liveCard = liveCard;
    this.liveIcon = liveIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the LinearLayout root itself is returned; attachToParent true then
    // needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_feed_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Two lookups only: if cv_live is found but iv_live is not, the message names iv_live.
    missingId: {
      id = R.id.cv_live;
      CardView liveCard = ViewBindings.findChildViewById(rootView, id);
      if (liveCard == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type fails this cast with
      // ClassCastException.
      return new ItemFeedLiveBinding((LinearLayout) rootView, liveCard, liveIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
