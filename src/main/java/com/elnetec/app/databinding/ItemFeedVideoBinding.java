/*
 * Binds the item_feed_video layout, a LinearLayout root holding a nested header, a nested mask, a
 * text and the imported YouTubePlayerView. bind finds each id in order. The header and mask views
 * are found as plain Views and wrapped by their own holders' bind methods, while the text and
 * player are stored directly. inflate creates the tree without attaching it and delegates to bind,
 * which throws with the first missing id.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.elnetec.app.R;

/**
 * Holds two nested holders alongside plain views; the player view is only referenced here, and
 * nothing in this class starts or releases it.
 */
public final class ItemFeedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextHeaderTimestampBinding headerBinding;

  @NonNull
  public final ImageViewMaskGradientBinding maskBinding;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ItemFeedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextHeaderTimestampBinding headerBinding,
      @NonNull ImageViewMaskGradientBinding maskBinding, @NonNull TextView videoText,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.maskBinding = maskBinding;
    this.videoText = videoText;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root that bind casts below.
    View root = inflater.inflate(R.layout.item_feed_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The order is header, iv_video_mask, tv_video_text, ypv_video; with both the mask and the
    // player absent, the message names iv_video_mask.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested header bind runs before the mask is checked, so its work is done even if a
      // later lookup fails.
      TextHeaderTimestampBinding headerBinding = TextHeaderTimestampBinding.bind(header);

      id = R.id.iv_video_mask;
      View ivVideoMask = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMask == null) {
        break missingId;
      }
      // The mask is found as a plain View and then wrapped, so only its id is checked here, not
      // its type.
      ImageViewMaskGradientBinding maskBinding = ImageViewMaskGradientBinding.bind(ivVideoMask);

      id = R.id.tv_video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.ypv_video;
      // The result is assigned to YouTubePlayerView through findChildViewById's generic return
      // type, so a different view type under ypv_video fails with ClassCastException at this
      // assignment.
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // All four parts exist at this point, and rootView is cast to LinearLayout last.
      return new ItemFeedVideoBinding((LinearLayout) rootView, headerBinding, maskBinding,
          videoText, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
