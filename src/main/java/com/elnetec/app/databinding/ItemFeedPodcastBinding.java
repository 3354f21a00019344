/*
 * Binds the item_feed_podcast layout, a LinearLayout root with a nested header, a play icon and a
 * title text. bind first finds the header view and hands it to TextHeaderTimestampBinding.bind,
 * keeping the resulting holder as a field. It then finds the icon and title, while inflate only
 * creates the tree and delegates to bind.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class ItemFeedPodcastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested holder rather than a view, built from the child with id header.
   */
  @NonNull
  public final TextHeaderTimestampBinding headerBinding;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView podcastTitleText;

  private ItemFeedPodcastBinding(@NonNull LinearLayout rootView,
      @NonNull TextHeaderTimestampBinding headerBinding, @NonNull ImageView playIcon,
      @NonNull TextView podcastTitleText) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.playIcon = playIcon;
    this.podcastTitleText = podcastTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_feed_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPodcastBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: with the header present but iv_podcast_play absent, the nested bind has already run
    // when the exception names iv_podcast_play.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a view, and it runs
      // before the icon and title lookups.
      TextHeaderTimestampBinding headerBinding = TextHeaderTimestampBinding.bind(header);

      id = R.id.iv_podcast_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.tv_podcast_title;
      TextView podcastTitleText = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitleText == null) {
        break missingId;
      }

      // The header's holder is passed here, not the header view itself.
      return new ItemFeedPodcastBinding((LinearLayout) rootView, headerBinding, playIcon,
          podcastTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
