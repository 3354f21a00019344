/*
 * Binds the fragment_media layout: a RelativeLayout root holding a loading image, a
 * VideoEnabledWebView, separate containers for non-video and video content, a loading view and an
 * included progress layout. inflate builds the tree and delegates to bind, which looks up six ids
 * in order and throws a NullPointerException naming the first one absent. The progress child is
 * the only one stored as its own nested binding rather than as a raw view, so its inner views are
 * reached through that field.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;
import com.elnetec.app.presentation.media.VideoEnabledWebView;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gifLoadMedia;

  /**
   * Bound from the id media_url, which does not match the field name, so find it in the layout by
   * that id.
   */
  @NonNull
  public final VideoEnabledWebView mediaWebView;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  /**
   * A nested binding built in bind from the view with id progress, not the raw included view.
   */
  @NonNull
  public final LayoutProgressBinding progress;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Typed as plain View, so any widget type may carry the videoLoading id without breaking bind.
   */
  @NonNull
  public final View videoLoading;

  private FragmentMediaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gifLoadMedia,
      @NonNull VideoEnabledWebView mediaWebView, @NonNull RelativeLayout nonVideoLayout,
      @NonNull LayoutProgressBinding progress, @NonNull ConstraintLayout videoLayout,
      @NonNull View videoLoading) {
    this.rootView = rootView;
    this.gifLoadMedia = gifLoadMedia;
    this.mediaWebView = mediaWebView;
    this.nonVideoLayout = nonVideoLayout;
    this.progress = progress;
    this.videoLayout = videoLayout;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; the optional add below keeps the
    // inflated root as the returned view.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_gif_load_media;
      ImageView gifLoadMedia = ViewBindings.findChildViewById(rootView, id);
      if (gifLoadMedia == null) {
        break missingId;
      }

      id = R.id.media_url;
      VideoEnabledWebView mediaWebView = ViewBindings.findChildViewById(rootView, id);
      if (mediaWebView == null) {
        break missingId;
      }

      id = R.id.nonVideoLayout;
      RelativeLayout nonVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonVideoLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Runs only after the null check above, so LayoutProgressBinding.bind never receives null
      // here; anything it throws propagates out of this bind.
      LayoutProgressBinding binding_progress = LayoutProgressBinding.bind(progress);

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, else ClassCastException.
      return new FragmentMediaBinding((RelativeLayout) rootView, gifLoadMedia, mediaWebView,
          nonVideoLayout, binding_progress, videoLayout, videoLoading);
    }
    // id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
