/*
 * Gives typed access to the fullscreen video layout: a ConstraintLayout root holding two
 * ImageViews and a VideoView. inflate creates the tree from the layout resource and hands it to
 * bind. bind looks up each child by id and builds the binding only when all three are found.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class ActivityFullscreenVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeVideoImage;

  @NonNull
  public final ImageView pipImage;

  @NonNull
  public final VideoView liveVideo;

  private ActivityFullscreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeVideoImage, @NonNull ImageView pipImage,
      @NonNull VideoView liveVideo) {
    this.rootView = rootView;
    this.closeVideoImage = closeVideoImage;
    this.pipImage = pipImage;
    this.liveVideo = liveVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params.
    // Attachment below runs only when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in a fixed order, so only the first absent one is reported: if both
    // iv_pip_video and vv_live were missing, id would still hold iv_pip_video at the break.
    missingId: {
      id = R.id.iv_close_video;
      ImageView closeVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (closeVideoImage == null) {
        break missingId;
      }

      id = R.id.iv_pip_video;
      ImageView pipImage = ViewBindings.findChildViewById(rootView, id);
      if (pipImage == null) {
        break missingId;
      }

      id = R.id.vv_live;
      VideoView liveVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveVideo == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityFullscreenVideoBinding((ConstraintLayout) rootView, closeVideoImage,
          pipImage, liveVideo);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
